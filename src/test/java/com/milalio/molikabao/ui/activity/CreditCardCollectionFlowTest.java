/*
 * Robolectric tests of the card collection flow against the stub server: the collection screen's
 * rates, cards, banner and help, refusals shown as toasts, teardown on destroy, the confirm
 * screen's details and navigation, and payment after a wrong and then a right code. The tests read
 * the activities' bound widget fields directly and wait on the main looper for server answers.
 */
package com.milalio.molikabao.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.milalio.molikabao.*;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.ui.widget.NoticeDialog;

import java.time.Duration;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CreditCardCollectionFlowTest extends ServerTestBase {
    private ActivityController<CreditCardCollectionActivity> controller;
    private IntentEvent event;

    private CreditCardCollectionActivity launch() throws InterruptedException {
        controller = Robolectric.buildActivity(CreditCardCollectionActivity.class).setup();
        CreditCardCollectionActivity activity = controller.get();
        // Ready once the rate text is set and the card pager has data, the two answers the later
        // steps depend on.
        waitUntil(() -> activity.tvRate.length() > 0 && activity.viewpager.getData() != null);
        return activity;
    }

    /** Orders 100 on the card of the given page and opens the screen started. */
    private ConfirmOrderActivity order(int page) throws InterruptedException {
        CreditCardCollectionActivity activity = launch();
        // A page above zero is chosen by clicking the pager's first child, which the tests use
        // only for page 1.
        if (page > 0) {
            click(activity.viewpager.getChildAt(0));
        }
        activity.etMoney.setText("100");
        click(activity.btnNext);
        // The collection screen finishes after a successful order, so waiting for isFinishing
        // waits for the server's answer.
        assertTrue(waitUntil(activity::isFinishing));
        Intent intent = next(activity);
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
    }

    /** Fills the card fields and asks for the code that it returns. */
    private String sendCode(ConfirmOrderActivity activity) throws InterruptedException {
        // Remembered before the request so that the wait below can tell when the server has issued
        // a code.
        String before = server.lastCode();
        activity.llLastThere.setRightText("123");
        activity.llValidity.setRightText("1228");
        click(activity.btnVerificationCode);
        assertFalse(activity.btnVerificationCode.isEnabled());
        assertTrue(waitUntil(() -> server.lastCode() != before)); // each code is a new String
        return server.lastCode();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so successive calls give successive starts,
        // and null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Subscribe
    public void onEvent(IntentEvent event) {
        this.event = event;
    }

    @Test
    public void opensWithCardsRatesBannerAndHelp() throws Exception {
        CreditCardCollectionActivity activity = launch();
        assertEquals("信用卡收款", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((ViewGroup) activity.viewpager.getChildAt(0)).getChildCount());
        assertEquals("0.6%+2", activity.tvRate.getText().toString());
        assertEquals("VIP最低费率0.38%+2", activity.tvVipRate.getText().toString());
        // The banner image is set asynchronously, so the test waits for its click listener before
        // checking that the view clips to its outline.
        assertTrue(waitUntil(activity.ivAD::hasOnClickListeners) && activity.ivAD.getClipToOutline());
        click(activity.ivAD);
        assertTrue(next(activity).getStringExtra("url").endsWith("/vip.html"));
        click(activity.ivHelp);
        assertTrue(next(activity).getStringExtra("url").endsWith("creditPay.html"));
    }

    @Test
    public void refusalsAreToasted() throws Exception {
        CreditCardCollectionActivity activity = launch();
        // An empty amount is refused at once with a toast, with no wait needed.
        click(activity.btnNext);
        assertEquals("请输入收款金额", getTextOfLatestToast());
        activity.etMoney.setText("1");
        click(activity.btnNext);
        // This refusal needs a wait, so it arrives asynchronously, unlike the empty-amount one.
        assertTrue(waitUntil(() -> "收款金额须大于手续费2元".equals(getTextOfLatestToast())));
        // With the server stopped, the fresh screen's requests fail and the busy-server toast
        // comes through the error path.
        server.stop();
        activity = Robolectric.setupActivity(CreditCardCollectionActivity.class);
        assertTrue(waitUntil(() -> "服务器繁忙,请稍后重试".equals(getTextOfLatestToast())));
        activity.onUploadSuccess("R1");
        assertEquals("获取失败，请重试", getTextOfLatestToast());
    }

    @Test
    public void destroyDetachesAndUnbinds() throws Exception {
        CreditCardCollectionActivity activity = launch();
        activity.etMoney.setText("100");
        // performClick without idling, so the order is still pending when the screen is destroyed.
        activity.btnNext.performClick();
        controller.destroy();
        assertNull(activity.etMoney);
        // Gives a late answer time to arrive; since destroy detached the presenters, no screen may
        // be started.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(next(activity));
    }

    @Test
    public void confirmShowsTheOrderCouponNoticeAndBack() throws Exception {
        ConfirmOrderActivity activity = order(1);
        assertEquals("100.0", activity.tvPayMoney.getText().toString());
        assertEquals("97.4", activity.tvArriveMoney.getText().toString());
        assertEquals("4367 **** **** 5678", activity.tvCreditCard.getText().toString());
        // The card on page 1 is expected to show the rebate row, and the order on page 0, checked
        // near the end, hides it.
        assertEquals(View.VISIBLE, activity.llRebate.getVisibility());
        click(activity.tvCoupon);
        assertTrue(next(activity).getStringExtra("url").endsWith("/coupon.html?user_id=10001"));
        // The third child of the last-three row is its right image, which opens the notice dialog.
        click(((ViewGroup) activity.llLastThere).getChildAt(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        click(activity.findViewById(R.id.tv_title_back));
        assertEquals(CreditCardCollectionActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, order(0).llRebate.getVisibility());
        // A confirm screen started with no order extras finishes at once.
        assertTrue(Robolectric.setupActivity(ConfirmOrderActivity.class).isFinishing());
    }

    @Test
    public void confirmChecksTheFieldsAndPaysAfterAWrongCode() throws Exception {
        ConfirmOrderActivity activity = order(0);
        View next = activity.findViewById(R.id.btn_confirm_next);
        // Fields are checked in order, so the first missing one decides the toast: last three
        // digits, then validity.
        click(activity.btnVerificationCode);
        assertEquals("请输入背面末三位数字", getTextOfLatestToast());
        activity.llLastThere.setRightText("12");
        click(activity.btnVerificationCode);
        assertEquals("请输入有效期", getTextOfLatestToast());
        activity.llValidity.setRightText("1228");
        // Two digits get past the code button's check, but the confirm button wants all three,
        // hence a separate message.
        click(next);
        assertEquals("请正确输入背面末三位数字", getTextOfLatestToast());
        sendCode(activity);
        click(next);
        assertEquals("请输入验证码", getTextOfLatestToast());
        activity.etVerify.setText("x");
        click(next);
        // A wrong code clears the code field, so waiting on that shows the refusal has come back.
        assertTrue(waitUntil(() -> activity.etVerify.length() == 0));
        assertEquals("验证码错误", getTextOfLatestToast());
        // Runs out the 60-second countdown so the code button is enabled for the second request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        activity.etVerify.setText(sendCode(activity));
        // Registered only around the paying click, so onEvent records the event posted on success.
        EventBus.getDefault().register(this);
        click(next);
        assertTrue(waitUntil(activity::isFinishing));
        EventBus.getDefault().unregister(this);
        assertEquals("收款成功，请稍后查看余额", getTextOfLatestToast());
        assertEquals(1, event.getType());
    }
}
