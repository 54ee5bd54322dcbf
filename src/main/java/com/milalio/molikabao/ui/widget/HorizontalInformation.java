/*
 * Row layout whose children are reached by position: the right text must be an EditText at index
 * 1, and the clickable right image, where a row has one, sits at index 2.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Its layout holds a label, the right text and, for some rows, the right image. */
public class HorizontalInformation extends LinearLayout {
    public HorizontalInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private EditText rightText() {
        // Casts on every call, so a layout with another view type at index 1 throws
        // ClassCastException here.
        return (EditText) getChildAt(1);
    }

    public void setRightText(String text) {
        rightText().setText(text);
    }

    public String getRightText() {
        return rightText().getText().toString();
    }

    public void setRightTextInput(int inputType) {
        rightText().setInputType(inputType);
    }

    public void setRightTextGravity(int gravity) {
        rightText().setGravity(gravity);
    }

    public void setRightImageListener(View.OnClickListener listener) {
        // On a row with no third child, getChildAt returns null and this line throws.
        getChildAt(2).setOnClickListener(listener);
    }
}
