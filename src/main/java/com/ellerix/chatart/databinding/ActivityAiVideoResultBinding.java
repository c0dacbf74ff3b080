/*
 * Holds final references to the views of a video result layout: cover and thumbnail images, a
 * Compose view, a card, a seek bar, and text views for times, size, speed, save and share. The
 * base constructor registers zero observable fields, so nothing here reacts to model changes. The
 * subclass only supplies the views.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiVideoResultBinding extends ViewDataBinding {
    public final CardView cardView;

    public final TextView currentTimeText;

    public final LinearLayout infoLayout;

    public final TextView saveText;

    public final ComposeView composeView;

    public final SeekBar progressSeekBar;

    public final TextView shareText;

    public final TextView sizeText;

    public final ImageView coverImage;

    public final ImageView thumbnailImage;

    public final FrameLayout videoContainer;

    public final TextView titleText;

    public final TextView speedText;

    public final TextView timeText;

    public final TextView totalTimeText;

    /**
     * Each argument is assigned to the field named on its matching line below. The two ImageViews
     * are split: the first becomes coverImage, and the second, which follows the LinearLayout,
     * becomes thumbnailImage.
     */
    public ActivityAiVideoResultBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, FrameLayout paramFrameLayout, ComposeView paramComposeView, LinearLayout paramLinearLayout, ImageView paramImageView2, TextView paramTextView1, CardView paramCardView, TextView paramTextView2, TextView paramTextView3, SeekBar paramSeekBar, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8) {
        super(paramDataBindingComponent, paramView, 0);
        this.coverImage = paramImageView1;
        this.videoContainer = paramFrameLayout;
        this.composeView = paramComposeView;
        this.infoLayout = paramLinearLayout;
        this.thumbnailImage = paramImageView2;
        this.titleText = paramTextView1;
        this.cardView = paramCardView;
        this.timeText = paramTextView2;
        this.sizeText = paramTextView3;
        this.progressSeekBar = paramSeekBar;
        this.currentTimeText = paramTextView4;
        this.totalTimeText = paramTextView5;
        this.speedText = paramTextView6;
        this.saveText = paramTextView7;
        this.shareText = paramTextView8;
    }
}
