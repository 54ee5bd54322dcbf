/*
 * Loads tab banners for a type and hands a non-empty list, with that type, to the view.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.common.ApiService;
import com.milalio.molikabao.contract.ConfigureTabContract;

import javax.inject.Inject;

import me.melrenor.quickcore.core.BasePresenter;

public class ConfigureTabPresenter extends BasePresenter<ConfigureTabContract.View> {
    private final ApiService api;

    @Inject
    public ConfigureTabPresenter(ApiService api) {
        this.api = api;
    }

    public void getTab(int type) {
        request(api.getTab(type), list -> {
            // A null or empty list produces no callback at all, so the view keeps what it showed;
            // errors still reach showError.
            if (list != null && !list.isEmpty()) {
                view.onTabSuccess(list, type);
            }
        });
    }
}
