/*
 * Server response envelope; check passes it on only when code is 200.
 */
package me.melrenor.quickcore.core;

import me.melrenor.quickcore.util.ApiException;

public class BaseResp<T> {
    private int code;
    private String msg;
    private T data;

    BaseResp<T> check() {
        // Any other code, say 500, becomes an ApiException carrying the server's msg and that
        // code.
        if (code != 200) {
            throw new ApiException(msg, code);
        }
        return this;
    }

    public T getData() {
        return data;
    }
}
