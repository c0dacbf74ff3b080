/*
 * Stand-in for Pager2Banner (com.to.aboomy.pager2banner), a ViewPager2 banner library that no
 * registry serves: a horizontal pager of banner pages with an optional indicator and a glimpse
 * of the neighbouring pages (called members only).
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager2;
    private Indicator indicator;

    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicatorCount();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
        addView(viewPager2);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** multiWidth: how much of each neighbouring page shows; pageMargin: the gap between pages. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        View child = viewPager2.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            int padding = multiWidth + pageMargin;
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Replaces the indicator shown over the pages. */
    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            updateIndicatorCount();
        }
        return this;
    }

    /**
     * This stub sets the adapter as it is, so pages neither loop endlessly nor turn by themselves,
     * unlike the library, which wraps the adapter for looping and auto-play.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = viewPager2.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(countObserver);
        if (adapter != null) adapter.registerAdapterDataObserver(countObserver);
        viewPager2.setAdapter(adapter);
        updateIndicatorCount();
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return viewPager2.getAdapter();
    }

    private void updateIndicatorCount() {
        if (indicator == null) return;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        indicator.onPageSelected(viewPager2.getCurrentItem());
    }
}
