/*
 * Button that, when tapped and its listener's verify passes, disables itself for 60 seconds while
 * showing the seconds left, then restores its label and enables itself again; the listener hears
 * of the start once the countdown is running.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.milalio.molikabao.R;

public class VerificationButton extends Button implements View.OnClickListener {
    private VerificationTimerListener timerListener;

    public VerificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.get_code);
        setOnClickListener(this);
    }

    public void setTimerListener(VerificationTimerListener timerListener) {
        this.timerListener = timerListener;
    }

    @Override
    public void onClick(View v) {
        // A listener must be set before the first tap, since this line calls it; a false verify
        // leaves the button enabled and starts nothing.
        if (!timerListener.verify()) {
            return;
        }
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so with 59,400 ms left the label reads 59s.
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(R.string.get_code);
                setEnabled(true);
            }
        }.start();
        timerListener.onTimerStart();
    }

    public interface VerificationTimerListener {
        void onTimerStart();

        boolean verify();
    }
}
