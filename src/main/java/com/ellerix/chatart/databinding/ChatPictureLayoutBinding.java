/*
 * Holds references to the ten views of a picture panel for a data-binding subclass, which supplies
 * the binding behaviour.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatPictureLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout pictureLayout;
    public final View pictureMask;
    public final LinearLayout pictureQueLayout;
    public final RecyclerView preQuestionRv;
    public final ProgressBar progressBar;
    public final TextView questionIv1;
    public final TextView questionIv2;
    public final ImageView takeChangeIv;
    public final RoundedImageView uploadIv;

    /**
     * Passes 0 to the superclass as the number of observed local fields. The arguments are stored
     * in order under different field names, for example containerLayout into pictureLayout and
     * thumbnailView into uploadIv, so callers must follow the parameter order.
     */
    public ChatPictureLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, LinearLayout containerLayout, View overlayView, LinearLayout toolsLayout, RecyclerView recyclerView, ProgressBar progressBar, TextView titleView, TextView subtitleView, ImageView iconView, RoundedImageView thumbnailView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.pictureLayout = containerLayout;
        this.pictureMask = overlayView;
        this.pictureQueLayout = toolsLayout;
        this.preQuestionRv = recyclerView;
        this.progressBar = progressBar;
        this.questionIv1 = titleView;
        this.questionIv2 = subtitleView;
        this.takeChangeIv = iconView;
        this.uploadIv = thumbnailView;
    }

}
