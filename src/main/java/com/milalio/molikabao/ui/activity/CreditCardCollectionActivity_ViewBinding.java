/*
 * Binds the collection screen's views into the activity's fields and sends clicks on the create
 * button and the title's right image to the activity's onViewClicked, and unbind reverses all of
 * it. Lookups use required-view helpers, so a missing id or a view of the wrong type fails at bind
 * time with a message naming the field. The two clickable views are kept in fields so that unbind
 * can remove their listeners.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.zhouwei.mzbanner.MZBannerView;

public class CreditCardCollectionActivity_ViewBinding implements Unbinder {
  private CreditCardCollectionActivity target;

  /**
   * The view found for btn_collection_create, kept so unbind can clear its click listener.
   */
  private View view2131296661;

  /**
   * The view found for iv_title_right, kept for the same reason.
   */
  private View view2131296676;

  @UiThread
  public CreditCardCollectionActivity_ViewBinding(CreditCardCollectionActivity target) {
    // Uses the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardCollectionActivity_ViewBinding(final CreditCardCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewpager'", MZBannerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_collection_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_collection_create, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_collection_create, "field 'btnNext'", Button.class);
    view2131296661 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_collection_rate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_title_right, "field 'ivHelp'", ImageView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAD = Utils.findRequiredViewAsType(source, R.id.iv_collection_vip, "field 'ivAD'", ImageView.class);
    target.tvVipRate = Utils.findRequiredViewAsType(source, R.id.tv_collection_vip_rate, "field 'tvVipRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardCollectionActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.etMoney = null;
    target.btnNext = null;
    target.tvRate = null;
    target.ivHelp = null;
    target.ivAD = null;
    target.tvVipRate = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
