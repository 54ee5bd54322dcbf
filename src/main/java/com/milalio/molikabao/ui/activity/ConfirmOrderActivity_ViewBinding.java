/*
 * Connects ConfirmOrderActivity's @BindView fields and @OnClick methods to views in its layout,
 * and later disconnects them. The constructor looks up each view by id, stores it in the activity,
 * and installs click listeners that call onCouponClick and onViewClicked. unbind nulls the same
 * fields and removes those listeners. Two private fields keep the clickable views so that unbind
 * can still reach them after the activity's fields are cleared.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.ui.widget.VerificationButton;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view2131296311;

  private View view2131296655;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or has the wrong
    // type, so a layout change that drops one of these views fails at bind time rather than later.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvArriveMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_arrive_money, "field 'tvArriveMoney'", TextView.class);
    target.tvDepositCard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_deposit_card, "field 'tvDepositCard'", TextView.class);
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_credit_card, "field 'tvCreditCard'", TextView.class);
    target.llLastThere = Utils.findRequiredViewAsType(source, R.id.ll_confirm_last_there, "field 'llLastThere'", HorizontalInformation.class);
    target.llValidity = Utils.findRequiredViewAsType(source, R.id.ll_confirm_validity, "field 'llValidity'", HorizontalInformation.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_confirm_phone, "field 'llPhone'", HorizontalInformation.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_confirm_verify, "field 'etVerify'", EditText.class);
    target.btnVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_confirm_verification_code, "field 'btnVerificationCode'", VerificationButton.class);
    target.llRebate = Utils.findRequiredViewAsType(source, R.id.ll_confirm_rebate, "field 'llRebate'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_rebate_money, "field 'tvRebate'", TextView.class);
    // The coupon text is both a bound field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon_info, "field 'tvCoupon' and method 'onCouponClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon_info, "field 'tvCoupon'", TextView.class);
    view2131296655 = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the previous
    // click has been handled, which keeps a fast double tap from calling the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
    // The next button has no field, only a click method, so it is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm_next, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws because target is already null; clearing target first is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvArriveMoney = null;
    target.tvDepositCard = null;
    target.tvCreditCard = null;
    target.llLastThere = null;
    target.llValidity = null;
    target.llPhone = null;
    target.etVerify = null;
    target.btnVerificationCode = null;
    target.llRebate = null;
    target.tvRebate = null;
    target.tvCoupon = null;

    // Removes the listeners so that these views no longer hold a reference back to the activity.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
