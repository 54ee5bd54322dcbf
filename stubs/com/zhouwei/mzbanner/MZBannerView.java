// Stand-in for the unserved MZBanner library: a page per item, a tap shows the next, indicators
// mark the page shown.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * Pages here change only on a tap, through a ViewFlipper, with no swiping, looping or auto-play;
 * the library's MZBannerView pages by swiping a ViewPager.
 */
public class MZBannerView<T> extends LinearLayout {
    private final ViewFlipper pager = new ViewFlipper(getContext());
    private final LinearLayout indicators = new LinearLayout(getContext());
    private int normalRes, selectedRes;
    private List<T> data;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(pager);
        addView(indicators);
        pager.setOnClickListener(v -> {
            pager.showNext();
            setIndicatorRes(normalRes, selectedRes);
        });
    }

    public void setIndicatorRes(int normalRes, int selectedRes) {
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == getCurrentItem() ? selectedRes : normalRes);
        }
    }

    public void setPages(List<T> list, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        data = list;
        for (int i = 0; i < list.size(); i++) {
            MZViewHolder<T> holder = creator.createViewHolder();
            pager.addView(holder.createView(getContext()));
            holder.onBind(getContext(), i, list.get(i));
            indicators.addView(new ImageView(getContext()));
        }
        setIndicatorRes(normalRes, selectedRes);
    }

    public List<T> getData() {
        return data;
    }

    public int getCurrentItem() {
        return pager.getDisplayedChild();
    }
}
