/*
 * View callbacks for the collection screen: the user's rates, and the outcome of creating an
 * order, either the order or the server's refusal message.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.UserRate;

import me.melrenor.quickcore.core.BaseView;

public interface CreditCardCollectionContract {
    interface View extends BaseView {
        void onRateSuccess(UserRate userRate);

        void onCreateSuccess(CreateOrder order);

        void onCreateFail(String msg);
    }
}
