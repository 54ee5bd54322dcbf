/*
 * Callback pair for a response: the value on success, or an ApiException on failure.
 */
package me.melrenor.quickcore.event;

import me.melrenor.quickcore.util.ApiException;

public interface RespEvent<T> {
    void isOk(T t);

    void isError(ApiException e);
}
