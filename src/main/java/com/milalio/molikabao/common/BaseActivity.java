/*
 * Base for the app's screens: onCreate sets the layout, binds views with ButterKnife, creates a
 * progress dialog, injects the activity when it implements HasDaggerInject, wires the title back
 * button, then calls initView and initData in that order.
 */
package com.milalio.molikabao.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.util.ToastUtils;

import me.melrenor.quickcore.core.HasDaggerInject;

public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentViewId());
        unbinder = ButterKnife.bind(this);
        loading = new ProgressDialog(this);
        // Injection comes after view binding and before initView, so injected presenters are ready
        // when initView and initData use them.
        if (this instanceof HasDaggerInject) {
            ((HasDaggerInject<ActivityComponent>) this).inject(App.getInstance().getComponent());
        }
        // Each subclass layout must contain a view with id tv_title_back, or findViewById returns
        // null and this line throws.
        findViewById(R.id.tv_title_back).setOnClickListener(v -> onReturn());
        initView();
        initData();
    }

    protected abstract int setContentViewId();

    protected abstract void initView();

    protected void initData() {
    }

    protected void setTitleText(int resId) {
        ((TextView) findViewById(R.id.tv_title)).setText(resId);
    }

    protected Bundle getIntentBundle() {
        Bundle bundle = getIntent().getExtras();
        // Gives an empty Bundle instead of null when the intent has no extras, so callers can read
        // keys without a null check.
        return bundle == null ? new Bundle() : bundle;
    }

    protected void showLoading() {
        loading.show();
    }

    protected void dismissLoading() {
        loading.dismiss();
    }

    protected void doIntent(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void doIntent(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void onReturn() {
        finish();
    }

    /**
     * Dismisses the loading dialog first, so an error also ends any visible loading.
     */
    public void showError(String msg) {
        dismissLoading();
        ToastUtils.shortToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
