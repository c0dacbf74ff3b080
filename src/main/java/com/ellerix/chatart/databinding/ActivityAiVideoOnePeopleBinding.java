/*
 * Holds final references to the views of a one-person video layout, including a player, cover and
 * action images and status texts, plus the included task-view binding. The base constructor
 * registers one observable field for that included binding. Every reference is assigned once and
 * never changed.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ActivityAiVideoOnePeopleBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final FrameLayout videoContainer;

    public final ImageView thumbnailImage;

    public final ImageView actionIcon;

    public final ImageView actionImage;

    public final LinearLayout personLayout;

    public final TextView personLabel;

    public final LinearLayout actionLayout;

    public final PlayerView videoPlayer;

    public final TextView durationText;

    public final ImageView playIcon;

    public final TextView statusText;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * The only nested binding here; this layout has no separate people panel binding.
     */
    public final AiVideoTaskViewSubBinding taskViewSubBinding;

    /**
     * The included binding comes first, then titleText and descriptionText. The remaining
     * arguments follow the assignment order below, which differs from the declaration order. The
     * subclass fills each argument from a fixed slot of its mapped view array.
     */
    public ActivityAiVideoOnePeopleBinding(DataBindingComponent paramDataBindingComponent, View paramView, AiVideoTaskViewSubBinding paramAiVideoTaskViewSubBinding, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView1, FrameLayout paramFrameLayout, ImageView paramImageView2, LinearLayout paramLinearLayout1, TextView paramTextView3, LinearLayout paramLinearLayout2, ImageView paramImageView3, ImageView paramImageView4, PlayerView paramPlayerView, TextView paramTextView4, ImageView paramImageView5, TextView paramTextView5) {
        super(paramDataBindingComponent, paramView, 1);
        this.taskViewSubBinding = paramAiVideoTaskViewSubBinding;
        this.titleText = paramTextView1;
        this.descriptionText = paramTextView2;
        this.coverImage = paramImageView1;
        this.videoContainer = paramFrameLayout;
        this.thumbnailImage = paramImageView2;
        this.personLayout = paramLinearLayout1;
        this.personLabel = paramTextView3;
        this.actionLayout = paramLinearLayout2;
        this.actionIcon = paramImageView3;
        this.actionImage = paramImageView4;
        this.videoPlayer = paramPlayerView;
        this.durationText = paramTextView4;
        this.playIcon = paramImageView5;
        this.statusText = paramTextView5;
    }
}
