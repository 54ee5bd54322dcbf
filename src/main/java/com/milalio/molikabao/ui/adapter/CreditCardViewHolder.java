/*
 * Banner page holder that shows a bank card as a plain TextView, bank name above card number.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milalio.molikabao.entity.BankCard;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class CreditCardViewHolder implements MZViewHolder<BankCard> {
    private TextView tvCard;

    @Override
    public View createView(Context context) {
        // The view is kept in a field, so onBind must follow createView on the same holder.
        tvCard = new TextView(context);
        return tvCard;
    }

    @Override
    public void onBind(Context context, int position, BankCard card) {
        tvCard.setText(card.getBank_name() + "\n" + card.getCard_no());
    }
}
