/*
 * Stand-in for Pager2Banner (com.to.aboomy.pager2banner), a ViewPager2 banner library that no
 * registry serves: the page indicator a Banner shows over its pages and keeps in step with them.
 */
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** The banner's page count changed. */
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the banner places the indicator's view. */
    RelativeLayout.LayoutParams getParams();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
