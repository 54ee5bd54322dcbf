/*
 * View callbacks for the confirm step: code sent, payment done, or payment refused with the
 * server's message.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.core.BaseView;

public interface ConfirmOrderContract {
    interface View extends BaseView {
        void onSmsSuccess();

        void onPaySuccess();

        void onPayFail(String msg);
    }
}
