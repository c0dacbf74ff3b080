/*
 * Exposes the banner item's views: an image, a player view, title and footer text, a card and
 * several frames. There is no bound variable, so the constructor, which stores each argument in
 * one field, is the whole behaviour.
 */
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
    public final CardView videoLayout;

    public final FrameLayout videoTextLayout;

    public final ImageView bannerIv;

    public final TextView footerText;

    public final FrameLayout imageTextLayout;

    public final PlayerView playerView;

    public final FrameLayout rightFrame;

    public final TextView titleText;

    /**
     * ItemHomeBannerLayoutBindingImpl passes entries of its mapped bindings array in exactly this
     * argument order.
     */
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
        this.bannerIv = coverImage;
        this.imageTextLayout = leftFrame;
        this.rightFrame = rightFrame;
        this.playerView = playerView;
        this.titleText = titleText;
        this.videoLayout = cardView;
        this.videoTextLayout = contentFrame;
        this.footerText = footerText;
    }
}
