/*
 * Sends the code request and the card payment for an order, reporting each outcome to the confirm
 * view.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.common.ApiService;
import com.milalio.molikabao.contract.ConfirmOrderContract;

import javax.inject.Inject;

import me.melrenor.quickcore.core.BasePresenter;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View> {
    private final ApiService api;

    @Inject
    public ConfirmOrderPresenter(ApiService api) {
        this.api = api;
    }

    public void sendSmsCode(String orderNo, String cardId, String lastThree, String validity) {
        // Uses the default error path, so a failed code request goes to the view's showError
        // rather than a dedicated callback.
        request(api.sendSmsCode(orderNo, cardId, lastThree, validity), data -> view.onSmsSuccess());
    }

    public void creditCardPay(String orderNo, String cardId, String lastThree, String validity, String code) {
        // Payment failures go to onPayFail instead of showError, so the view can react to a
        // refused payment itself.
        request(api.creditCardPay(orderNo, cardId, lastThree, validity, code), data -> view.onPaySuccess(),
                msg -> view.onPayFail(msg));
    }
}
