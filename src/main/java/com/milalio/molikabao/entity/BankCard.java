/*
 * Gson-filled bank card whose snake_case fields match the JSON keys; it is read through getters
 * only.
 */
package com.milalio.molikabao.entity;

public class BankCard {
    private String card_id;
    private String bank_name;
    private String card_no;

    public String getCard_id() {
        return card_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }
}
