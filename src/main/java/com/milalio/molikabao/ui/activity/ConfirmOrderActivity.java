/*
 * Shows the order handed over by the collection screen and completes a credit-card payment for it
 * using card details and an SMS code. initView reads the CreateOrder parcel stored under "order"
 * and fills the read-only fields, and closes the screen when no order was passed. The verification
 * button first asks verify() whether the card fields are valid, and then onTimerStart asks
 * ConfirmOrderPresenter to send the code. The next button sends the same fields, plus the code, to
 * creditCardPay. When a payment fails, CreditCardCollectionPresenter creates a replacement order,
 * and onCreateSuccess swaps it into createOrder so that later attempts use the new order.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.ConfirmOrderContract;
import com.milalio.molikabao.contract.CreditCardCollectionContract;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.presenter.ConfirmOrderPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.ui.widget.NoticeDialog;
import com.milalio.molikabao.ui.widget.VerificationButton;
import com.milalio.molikabao.util.ToastUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

/**
 * The view for two presenters: ConfirmOrderPresenter handles SMS and payment, and
 * CreditCardCollectionPresenter is used here only to recreate the order after a failed payment.
 * The rate and SMS callbacks have empty bodies.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.View,
        HasDaggerInject<ActivityComponent>, VerificationButton.VerificationTimerListener, CreditCardCollectionContract.View {
    @BindView(R.id.tv_confirm_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_confirm_arrive_money)
    TextView tvArriveMoney;
    @BindView(R.id.tv_confirm_deposit_card)
    TextView tvDepositCard;
    @BindView(R.id.tv_confirm_credit_card)
    TextView tvCreditCard;
    @BindView(R.id.ll_confirm_last_there)
    HorizontalInformation llLastThere;
    @BindView(R.id.ll_confirm_validity)
    HorizontalInformation llValidity;
    @BindView(R.id.ll_confirm_phone)
    HorizontalInformation llPhone;
    @BindView(R.id.et_confirm_verify)
    EditText etVerify;
    @BindView(R.id.btn_confirm_verification_code)
    VerificationButton btnVerificationCode;
    @BindView(R.id.ll_confirm_rebate)
    LinearLayout llRebate;
    @BindView(R.id.tv_confirm_rebate_money)
    TextView tvRebate;
    @BindView(R.id.tv_coupon_info)
    TextView tvCoupon;

    /**
     * The order currently being paid. onCreateSuccess replaces it, so the order number and card id
     * read by later SMS and payment calls come from the newest order.
     */
    private CreateOrder createOrder;

    @Inject
    ConfirmOrderPresenter presenter;
    @Inject
    CreditCardCollectionPresenter collectionPresenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.ensure_information);
        // The security-digit and validity rows accept digits only, and all three rows align their
        // right-hand text to the left.
        llLastThere.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        llValidity.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        llLastThere.setRightTextGravity(Gravity.LEFT);
        llValidity.setRightTextGravity(Gravity.LEFT);
        llPhone.setRightTextGravity(Gravity.LEFT);
        // This key must match the one CreditCardCollectionActivity.onCreateSuccess uses when it
        // opens this screen.
        createOrder = getIntentBundle().getParcelable("order");
        setView();
    }

    @Override
    protected void initData() {
        // Both presenters are attached here and detached in onDestroy, so their callbacks reach
        // this activity only while it is alive.
        presenter.attachView(this);
        collectionPresenter.attachView(this);
    }

    private void setView() {
        if (createOrder != null) {
            tvPayMoney.setText(String.valueOf(createOrder.getOrder_amount()));
            tvArriveMoney.setText(String.valueOf(createOrder.getReceivables_amount()));
            tvDepositCard.setText(createOrder.getReceivables_acct());
            tvCreditCard.setText(createOrder.getPay_cards_no());
            llPhone.setRightText(createOrder.getPay_cards_phone());
            // The rebate row's visibility is left untouched unless the rebate is positive; zero or
            // negative values show nothing extra.
            if (createOrder.getOrder_rebate() > 0) {
                llRebate.setVisibility(View.VISIBLE);
                tvRebate.setText(String.valueOf(createOrder.getOrder_rebate()));
            }
        } else {
            // With no order there is nothing to pay, so the screen closes. The return also skips
            // the listener setup below, which reads createOrder.
            finish();
            return;
        }
        // Routes the button's verify and onTimerStart callbacks to this activity.
        btnVerificationCode.setTimerListener(this);
        llLastThere.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NoticeDialog(ConfirmOrderActivity.this).show();
            }
        });
        tvCoupon.setText(createOrder.getCoupon_info());
    }

    @OnClick(R.id.btn_confirm_next)
    public void onViewClicked() {
        String msg = etVerify.getText().toString();
        // The card fields are checked first, and each failing check shows its own toast; only then
        // is the code checked for emptiness. The loader shown here is dismissed by onPaySuccess,
        // or after a failure by onCreateSuccess or onCreateFail for the recreated order.
        if (verifyInput()) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.shortToast(this, "请输入验证码");
            } else {
                showLoading();
                presenter.creditCardPay(createOrder.getOrder_no(), createOrder.getCards_id(),
                        llLastThere.getRightText(),
                        llValidity.getRightText(), msg);
            }
        }
    }

    @OnClick(R.id.tv_coupon_info)
    public void onCouponClick(){
        Bundle bundle = new Bundle();
        // Opens the coupon page in WebActivity with the current user id appended as the user_id
        // query parameter.
        bundle.putString("url", createOrder.getCoupon_url() + "?user_id=" + App.getInstance().getAppUserId());
        doIntent(WebActivity.class, bundle);
    }

    /**
     * Returns true only when the security-digit field holds exactly three characters and the
     * validity field is not empty. The checks run in order, and only the first failing one shows a
     * toast. For example, "12" with a filled validity fails the length check, while "123" passes.
     * The validity's format is never checked.
     */
    private boolean verifyInput() {
        String last = llLastThere.getRightText();
        String validity = llValidity.getRightText();
        if (TextUtils.isEmpty(last)) {
            ToastUtils.shortToast(this, "请输入背面末三位数字");
        } else if (TextUtils.isEmpty(validity)) {
            ToastUtils.shortToast(this, "请输入有效期");
        } else if (last.length() == 3) {
            return true;
        } else {
            ToastUtils.shortToast(this, "请正确输入背面末三位数字");
        }
        return false;
    }

    @Override
    public void onCreateSuccess(CreateOrder createOrder) {
        dismissLoading();
        this.createOrder = createOrder;
        llLastThere.setRightText("");
        llValidity.setRightText("");
        etVerify.setText("");
    }

    @Override
    public void onReturn() {
        doIntent(CreditCardCollectionActivity.class);
        super.onReturn();
    }

    @Override
    public void onCreateFail(String msg) {
        dismissLoading();
        ToastUtils.shortToast(this, msg);
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        ToastUtils.shortToast(this, "收款成功，请稍后查看余额");
        // Posts IntentEvent(1) on the default EventBus for subscribers elsewhere, then closes.
        EventBus.getDefault().post(new IntentEvent(1));
        finish();
    }

    @Override
    public void onPayFail(String msg) {
        // The loader stays visible here and is dismissed when the recreated order succeeds or
        // fails. The amount is re-read from the displayed pay amount, and the card id comes from
        // the failed order.
        ToastUtils.shortToast(this, msg);
        collectionPresenter.createOrder(1, 1, tvPayMoney.getText().toString(), "1",
                createOrder.getCards_id());
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters so that late responses no longer call into this activity.
        presenter.detachView();
        collectionPresenter.detachView();
    }

    @Override
    public void onTimerStart() {
        presenter.sendSmsCode(createOrder.getOrder_no(), createOrder.getCards_id(), llLastThere.getRightText(),
                llValidity.getRightText());
    }

    @Override
    public boolean verify() {
        return verifyInput();
    }

    @Override
    public void onRateSuccess(UserRate rate) {

    }

    @Override
    public void onSmsSuccess() {

    }
}
