/*
 * Base for presenters: an attached view receives results, and each request runs its Flowable on
 * the io scheduler, turns a non-200 envelope into an ApiException, and delivers the data or an
 * error message on the main thread through TargetSubscribe. Subscriptions are collected in one
 * CompositeDisposable so that detachView can cancel them all at once.
 */
package me.melrenor.quickcore.core;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import me.melrenor.quickcore.event.RespEvent;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.TargetSubscribe;

/** Holds the view until detachView, which also cancels the requests in flight. */
public class BasePresenter<V extends BaseView> {
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    protected <T> void request(Flowable<BaseResp<T>> call, Consumer<T> onOk) {
        // The one-consumer form sends every error message to the attached view's showError.
        request(call, onOk, msg -> view.showError(msg));
    }

    /** Calls off the main thread, answers on it; a failure envelope becomes an ApiException. */
    protected <T> void request(Flowable<BaseResp<T>> call, Consumer<T> onOk, Consumer<String> onError) {
        // check runs on the io thread, so a server refusal is already an error before the result
        // crosses to the main thread.
        disposables.add(call.subscribeOn(Schedulers.io())
                .map(BaseResp::check)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TargetSubscribe<>(new RespEvent<BaseResp<T>>() {
                    @Override
                    public void isOk(BaseResp<T> resp) {
                        onOk.accept(resp.getData());
                    }

                    @Override
                    public void isError(ApiException e) {
                        onError.accept(e.getMessage());
                    }
                })));
    }
}
