package com.milalio.molikabao.entity;

/** As the server writes them, so that 0.6 and 2 show as "0.6" and "2". */
public class UserRate {
    private String user_credit_card_rate;
    private String vip_min_credit_card_rate;
    private String user_fixed_fee;

    public String getUser_credit_card_rate() {
        return user_credit_card_rate;
    }

    public String getVip_min_credit_card_rate() {
        return vip_min_credit_card_rate;
    }

    public String getUser_fixed_fee() {
        return user_fixed_fee;
    }
}
