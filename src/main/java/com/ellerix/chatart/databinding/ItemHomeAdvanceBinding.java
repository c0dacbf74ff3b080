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

    public final ImageView badgeView;

    public final FrameLayout cardLayout;

    public final ImageView coverView;

    public final TextView descText;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView tagView;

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
        this.descText = descText;
        this.coverView = coverView;
        this.badgeView = badgeView;
        this.cardLayout = cardLayout;
        this.tagView = tagView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setAdvanceBean(AdvanceBean advanceBean);

    public AdvanceBean getAdvanceBean() {
        return mAdvanceBean;
    }
}
