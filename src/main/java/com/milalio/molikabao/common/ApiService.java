/*
 * Retrofit declaration of the server's GET endpoints; each returns a Flowable of the BaseResp
 * envelope with a per-call data type, and every argument, card details included, is sent as a
 * query parameter.
 */
package com.milalio.molikabao.common;

import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.db.Banner;

import io.reactivex.Flowable;

import java.util.List;

import me.melrenor.quickcore.core.BaseResp;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("tab")
    Flowable<BaseResp<List<Banner>>> getTab(@Query("type") int type);

    @GET("bank_cards")
    Flowable<BaseResp<List<BankCard>>> getBankList(@Query("type") int type);

    @GET("rate")
    Flowable<BaseResp<UserRate>> getRate();

    @GET("use_record")
    Flowable<BaseResp<String>> uploadUseRecord(@Query("type") String type);

    /**
     * The amount travels as a string, so the caller's formatting reaches the server as typed.
     */
    @GET("order")
    Flowable<BaseResp<CreateOrder>> createOrder(@Query("order_type") int orderType, @Query("pay_type") int payType,
            @Query("amount") String amount, @Query("record_no") String recordNo, @Query("card_id") String cardId);

    /**
     * Takes the same order number, card id, last three digits and validity as the pay call; the
     * data is left as Object, so only success or failure is used.
     */
    @GET("sms_code")
    Flowable<BaseResp<Object>> sendSmsCode(@Query("order_no") String orderNo, @Query("card_id") String cardId,
            @Query("last_three") String lastThree, @Query("validity") String validity);

    @GET("pay")
    Flowable<BaseResp<Object>> creditCardPay(@Query("order_no") String orderNo, @Query("card_id") String cardId,
            @Query("last_three") String lastThree, @Query("validity") String validity, @Query("code") String code);
}
