/*
 * Holds final references to the views of a layout with two person rows, a player area and status
 * texts, plus two nested bindings: a plain view binding for the people panel and an included
 * task-view binding. The constructor registers one observable field, which the subclass uses to
 * watch the included task binding. Every reference is assigned once and never changed afterward.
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

public abstract class ActivityAiVideoDoublePeopleBinding extends ViewDataBinding {
    public final ImageView backgroundImage;

    public final FrameLayout videoContainer;

    /**
     * Can be null, because the subclass builds it only when the mapped slot for the panel view is
     * filled.
     */
    public final ActivityAiVideoDoublePeopleViewBinding peopleBinding;

    public final ImageView thumbnailImage;

    public final LinearLayout firstPersonLayout;

    public final TextView firstPersonLabel;

    public final LinearLayout secondPersonLayout;

    public final ImageView firstPersonAvatar;

    public final ImageView secondPersonAvatar;

    public final PlayerView videoPlayer;

    public final TextView durationText;

    public final ImageView playIcon;

    public final TextView statusText;

    public final TextView titleText;

    public final TextView descriptionText;

    public final AiVideoTaskViewSubBinding taskViewSubBinding;

    /**
     * Argument order differs from the field declarations. The two nested bindings come first, then
     * titleText and descriptionText, then the images, layouts, player and texts in the order the
     * assignments below show. The subclass supplies each argument from a fixed slot of its mapped
     * view array.
     */
    public ActivityAiVideoDoublePeopleBinding(DataBindingComponent paramDataBindingComponent, View paramView, ActivityAiVideoDoublePeopleViewBinding paramActivityAiVideoDoublePeopleViewBinding, AiVideoTaskViewSubBinding paramAiVideoTaskViewSubBinding, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView1, FrameLayout paramFrameLayout, ImageView paramImageView2, LinearLayout paramLinearLayout1, TextView paramTextView3, LinearLayout paramLinearLayout2, ImageView paramImageView3, ImageView paramImageView4, PlayerView paramPlayerView, TextView paramTextView4, ImageView paramImageView5, TextView paramTextView5) {
        // The 1 passed up is the number of observable fields, matching the single included binding
        // that is watched through onFieldChange().
        super(paramDataBindingComponent, paramView, 1);
        this.peopleBinding = paramActivityAiVideoDoublePeopleViewBinding;
        this.taskViewSubBinding = paramAiVideoTaskViewSubBinding;
        this.titleText = paramTextView1;
        this.descriptionText = paramTextView2;
        this.backgroundImage = paramImageView1;
        this.videoContainer = paramFrameLayout;
        this.thumbnailImage = paramImageView2;
        this.firstPersonLayout = paramLinearLayout1;
        this.firstPersonLabel = paramTextView3;
        this.secondPersonLayout = paramLinearLayout2;
        this.firstPersonAvatar = paramImageView3;
        this.secondPersonAvatar = paramImageView4;
        this.videoPlayer = paramPlayerView;
        this.durationText = paramTextView4;
        this.playIcon = paramImageView5;
        this.statusText = paramTextView5;
    }
}
