/*
 * View callbacks for bank cards: a non-empty list, or listEmpty with the requested type when the
 * list is empty or missing.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BankCard;

import java.util.List;

import me.melrenor.quickcore.core.BaseView;

public interface BankCardListContract {
    interface View extends BaseView {
        void onBankSuccess(List<BankCard> list);

        void listEmpty(int flag);
    }
}
