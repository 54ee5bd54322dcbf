package com.milalio.molikabao.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    /** The view is clipped to a background with corners rounded to radius pixels. */
    public static void displayRoundImage(Context context, ImageView imageView, String url, int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        imageView.setBackground(background);
        imageView.setClipToOutline(true);
        Glide.with(context).load(url).into(imageView);
    }
}
