/*
 * Loads bank cards for a type and routes the result to the view: a null or empty list goes to
 * listEmpty with the same type, any other list to onBankSuccess, and failures to the view's
 * showError through the default error path.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.common.ApiService;
import com.milalio.molikabao.contract.BankCardListContract;

import javax.inject.Inject;

import me.melrenor.quickcore.core.BasePresenter;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> {
    private final ApiService api;

    @Inject
    public BankCardListPresenter(ApiService api) {
        this.api = api;
    }

    public void getBankList(int type) {
        request(api.getBankList(type), list -> {
            if (list == null || list.isEmpty()) {
                view.listEmpty(type);
            } else {
                view.onBankSuccess(list);
            }
        });
    }
}
