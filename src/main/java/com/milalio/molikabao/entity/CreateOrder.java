/*
 * Server-created order, filled by Gson from the order response and carried between activities as a
 * Parcelable by writing itself out as one JSON string and reading it back with Gson.
 */
package com.milalio.molikabao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class CreateOrder implements Parcelable {
    private String order_no;
    private String cards_id;
    private double order_amount;
    private double receivables_amount;
    private double order_rebate;
    private String receivables_acct;
    private String pay_cards_no;
    private String pay_cards_phone;
    private String coupon_info;
    private String coupon_url;

    /** Parcelled as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field names double as JSON keys, so renaming one changes both the server mapping and the
        // parcel content; Gson leaves null fields out, and they come back null.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<CreateOrder> CREATOR = new Creator<CreateOrder>() {
        @Override
        public CreateOrder createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote.
            return new Gson().fromJson(in.readString(), CreateOrder.class);
        }

        @Override
        public CreateOrder[] newArray(int size) {
            return new CreateOrder[size];
        }
    };

    public String getOrder_no() {
        return order_no;
    }

    public String getCards_id() {
        return cards_id;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public double getReceivables_amount() {
        return receivables_amount;
    }

    public double getOrder_rebate() {
        return order_rebate;
    }

    public String getReceivables_acct() {
        return receivables_acct;
    }

    public String getPay_cards_no() {
        return pay_cards_no;
    }

    public String getPay_cards_phone() {
        return pay_cards_phone;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_url() {
        return coupon_url;
    }
}
