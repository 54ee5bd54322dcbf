/*
 * Unchecked exception carrying a server message and its numeric code, as thrown by BaseResp.check.
 */
package me.melrenor.quickcore.util;

public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
