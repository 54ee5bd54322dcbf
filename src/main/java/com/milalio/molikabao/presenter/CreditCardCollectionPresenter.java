/*
 * Fetches the user's rates and creates orders for the collection screen, passing results to its
 * view.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.common.ApiService;
import com.milalio.molikabao.contract.CreditCardCollectionContract;

import javax.inject.Inject;

import me.melrenor.quickcore.core.BasePresenter;

public class CreditCardCollectionPresenter extends BasePresenter<CreditCardCollectionContract.View> {
    private final ApiService api;

    @Inject
    public CreditCardCollectionPresenter(ApiService api) {
        this.api = api;
    }

    public void getRate() {
        // Rate errors take the default path to the view's showError.
        request(api.getRate(), rate -> view.onRateSuccess(rate));
    }

    public void createOrder(int orderType, int payType, String amount, String recordNo, String cardId) {
        // Order refusals go to onCreateFail with the server's message instead of showError, so the
        // view handles them itself.
        request(api.createOrder(orderType, payType, amount, recordNo, cardId), order -> view.onCreateSuccess(order),
                msg -> view.onCreateFail(msg));
    }
}
