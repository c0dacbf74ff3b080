package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ItemHomeBannerLayoutBinding extends ViewDataBinding {
    public final CardView cardView;

    public final FrameLayout contentFrame;

    public final ImageView coverImage;

    public final TextView footerText;

    public final FrameLayout leftFrame;

    public final PlayerView playerView;

    public final FrameLayout rightFrame;

    public final TextView titleText;

    public ItemHomeBannerLayoutBinding(
            DataBindingComponent component,
            View view,
            ImageView coverImage,
            FrameLayout leftFrame,
            FrameLayout rightFrame,
            PlayerView playerView,
            TextView titleText,
            CardView cardView,
            FrameLayout contentFrame,
            TextView footerText
    ) {
        super(component, view, 0);
        this.coverImage = coverImage;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.playerView = playerView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.footerText = footerText;
    }
}
