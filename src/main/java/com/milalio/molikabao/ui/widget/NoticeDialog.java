/*
 * Dialog showing one image from resources that closes itself when the image is tapped.
 */
package com.milalio.molikabao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.milalio.molikabao.R;

public class NoticeDialog extends Dialog {
    public NoticeDialog(Context context) {
        super(context);
        ImageView image = new ImageView(context);
        image.setImageResource(R.mipmap.card_back);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
    }
}
