/*
 * Declares the view handles and the AdvanceBean variable for the advance item layout, and leaves
 * it to a subclass to push the bean into the views. The constructor only stores the views it is
 * given. setAdvanceBean is abstract, and getAdvanceBean returns whatever the subclass last stored
 * in mAdvanceBean.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.home.AdvanceBean;

public abstract class ItemHomeAdvanceBinding extends ViewDataBinding {
    public AdvanceBean mAdvanceBean;

    public final ImageView imageIv;

    public final FrameLayout cardLayout;

    public final ImageView imageBgIv;

    public final TextView describeTv;

    public final TextView title1Tv;

    public final TextView titleTv;

    public final TextView tagView;

    /**
     * Each view argument is stored in one field, in the order shown below. The trailing 0 passed
     * to ViewDataBinding means there are no observable local fields to track.
     */
    public ItemHomeAdvanceBinding(
            DataBindingComponent component,
            View view,
            TextView descText,
            ImageView coverView,
            ImageView badgeView,
            FrameLayout cardLayout,
            TextView tagView,
            TextView nameText,
            TextView subtitleText
    ) {
        super(component, view, 0);
        this.describeTv = descText;
        this.imageBgIv = coverView;
        this.imageIv = badgeView;
        this.cardLayout = cardLayout;
        this.tagView = tagView;
        this.title1Tv = nameText;
        this.titleTv = subtitleText;
    }

    public abstract void setAdvanceBean(AdvanceBean advanceBean);

    public AdvanceBean getAdvanceBean() {
        return mAdvanceBean;
    }
}
