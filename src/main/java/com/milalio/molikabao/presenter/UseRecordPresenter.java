/*
 * Uploads a use record of the given type and passes the server's string answer to the view.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.common.ApiService;
import com.milalio.molikabao.contract.UseRecordContract;

import javax.inject.Inject;

import me.melrenor.quickcore.core.BasePresenter;

public class UseRecordPresenter extends BasePresenter<UseRecordContract.View> {
    private final ApiService api;

    @Inject
    public UseRecordPresenter(ApiService api) {
        this.api = api;
    }

    public void uploadUseRecord(String type) {
        // Only a 200 envelope reaches onUploadSuccess; failures go to the view's showError.
        request(api.uploadUseRecord(type), orderNo -> view.onUploadSuccess(orderNo));
    }
}
