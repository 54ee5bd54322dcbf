/*
 * Bridges an RxJava subscriber to a RespEvent callback: each emitted item goes to isOk, and an
 * error is mapped to a message and passed to isError wrapped in an ApiException with code 0.
 * Completion does nothing.
 */
package me.melrenor.quickcore.util;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import me.melrenor.quickcore.event.RespEvent;

import org.json.JSONException;

public class TargetSubscribe<T> extends ResourceSubscriber<T> {
    /**
     * May be null, in which case both items and errors are silently dropped.
     */
    private RespEvent<T> respEvent;

    public TargetSubscribe(RespEvent<T> respEvent){
        this.respEvent = respEvent;
    }
    @Override
    public void onNext(T t) {
        if (respEvent != null) {
            respEvent.isOk(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (respEvent != null) {
            doError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    private void doError(Throwable e) {
        String message = "";
        // Timeouts and refused connections share one fixed message, and all three parse failures
        // share another; any other error passes its own message through, which may be null.
        if (e instanceof SocketTimeoutException) {
            message = "服务器繁忙,请稍后重试";
        } else if (e instanceof ConnectException) {
            message = "服务器繁忙,请稍后重试";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            message = "数据异常，解析数据失败";
        } else {
            message = e.getMessage();
        }
        // Logs the original exception message, not the mapped one.
        Log.i("error","---"+e.getMessage());
        respEvent.isError(new ApiException(message, 0));
    }
}
