/*
 * Lets the user pick a credit card from a swipeable pager, enter an amount, and create a
 * collection order that is handed to ConfirmOrderActivity. initData attaches four presenters and
 * requests the banner tab, the card list and the user's rates; their callbacks fill the pager, the
 * advert image and the rate texts. Submitting chains two requests: uploadUseRecord returns an
 * order number, and onUploadSuccess then creates the order for the card at the pager's current
 * position. A successful order is passed on under the key "order" and this screen closes;
 * ConfirmOrderActivity reopens it on return.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.BankCardListContract;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.CreditCardCollectionContract;
import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.ui.adapter.CreditCardViewHolder;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class CreditCardCollectionActivity extends BaseActivity implements BankCardListContract.View,
        CreditCardCollectionContract.View, HasDaggerInject<ActivityComponent>, UseRecordContract.View,
        ConfigureTabContract.View {
    @BindView(R.id.vp_collection)
    MZBannerView viewpager;
    @BindView(R.id.et_collection_money)
    EditText etMoney;
    @BindView(R.id.btn_collection_create)
    Button btnNext;
    @BindView(R.id.tv_collection_rate)
    TextView tvRate;
    @BindView(R.id.iv_title_right)
    ImageView ivHelp;
    @BindView(R.id.iv_collection_vip)
    ImageView ivAD;
    @BindView(R.id.tv_collection_vip_rate)
    TextView tvVipRate;

    @Inject
    BankCardListPresenter cardListPresenter;
    @Inject
    CreditCardCollectionPresenter presenter;
    @Inject
    UseRecordPresenter useRecordPresenter;
    @Inject
    ConfigureTabPresenter tabPresenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.credit_card_collection);
        btnNext.setText(R.string.next);
        ivHelp.setImageResource(R.mipmap.helping);
        viewpager.setIndicatorRes(R.drawable.shape_gray_indicator, R.drawable.shape_blue_indicator);
    }

    @Override
    protected void initData() {
        cardListPresenter.attachView(this);
        useRecordPresenter.attachView(this);
        presenter.attachView(this);
        tabPresenter.attachView(this);
        // Requests are sent only after all four presenters are attached, so each callback has a
        // view to reach.
        tabPresenter.getTab(4);
        cardListPresenter.getBankList(1);
        presenter.getRate();
    }

    private void initViewpager(List<BankCard> list) {
        viewpager.setPages(list, new MZHolderCreator<CreditCardViewHolder>() {
            @Override
            public CreditCardViewHolder createViewHolder() {
                return new CreditCardViewHolder();
            }
        });
    }

    @OnClick({R.id.btn_collection_create, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_collection_create:
                // An empty amount is rejected here; its numeric format is left to the order
                // request.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.shortToast(this, "请输入收款金额");
                } else {
                    // The loader stays visible across both chained requests. It is dismissed by
                    // onCreateSuccess, by onCreateFail, or by the failure branch of
                    // onUploadSuccess.
                    showLoading();
                    useRecordPresenter.uploadUseRecord("1");
                }
                break;
            case R.id.iv_title_right:
                // The help icon opens a fixed help page in WebActivity.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://web.example:8111/h5/specification/creditPay.html");
                doIntent(WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onUploadSuccess(String orderNo) {
        // Uses the card shown at the pager's current position. A null or empty list, or a null
        // card, falls through to dismissing the loader and showing a retry toast.
        List<BankCard> list = viewpager.getData();
        BankCard card = null;
        if (list != null && list.size() > 0) {
            card = list.get(viewpager.getCurrentItem());
            if (card != null) {
                presenter.createOrder(1, 1, etMoney.getText().toString(), orderNo, card.getCard_id());
                // Returning here keeps the loader visible until the order callback arrives.
                return;
            }
        }
        dismissLoading();
        ToastUtils.shortToast(this, "获取失败，请重试");
    }

    @Override
    public void onRateSuccess(UserRate userRate) {
        // Shows the rate and fixed fee as "rate%+fee"; for example, a rate of 0.6 and a fee of 2
        // read "0.6%+2". The VIP text combines the VIP minimum rate with the user's fixed fee.
        tvRate.setText(userRate.getUser_credit_card_rate() + "%+" + userRate.getUser_fixed_fee());
        tvVipRate.setText("VIP最低费率" + userRate.getVip_min_credit_card_rate() + "%+" + userRate.getUser_fixed_fee());
    }

    @Override
    public void onCreateSuccess(CreateOrder order) {
        dismissLoading();
        Bundle bundle = new Bundle();
        // ConfirmOrderActivity reads this order under the same "order" key in initView.
        bundle.putParcelable("order", order);
        doIntent(ConfirmOrderActivity.class, bundle);
        // Closes this screen; ConfirmOrderActivity.onReturn opens it again.
        finish();
    }

    @Override
    public void onCreateFail(String msg) {
        dismissLoading();
        ToastUtils.shortToast(this, msg);
    }

    @Override
    public void onBankSuccess(List<BankCard> list) {
        // Each pager page gets a new CreditCardViewHolder from the creator in initViewpager.
        initViewpager(list);
    }

    @Override
    public void listEmpty(int flag) {

    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cardListPresenter.detachView();
        presenter.detachView();
        useRecordPresenter.detachView();
        tabPresenter.detachView();
    }

    @Override
    public void onTabSuccess(List<Banner> list, int type) {
        // Only the first banner in the list is shown. Its image is loaded with rounded corners of
        // 6dp converted to pixels, and a click passes that same banner to ConfigItemUtils.
        final Banner banner = list.get(0);
        GlideImageLoader.displayRoundImage(this, ivAD, ImageUtils.paramUrl(banner.getAndroid_url()),
                ScreenUtils.dip2px(6));
        ivAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigItemUtils.clickControl(CreditCardCollectionActivity.this, banner);
            }
        });
    }
}
