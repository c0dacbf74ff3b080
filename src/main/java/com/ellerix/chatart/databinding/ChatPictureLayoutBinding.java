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

/**
 * Binding for the picture attachment panel. Its field order matches the constructor order that
 * subclasses and callers pass views in.
 */
public abstract class ChatPictureLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final View overlayView;
    public final LinearLayout toolsLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final RoundedImageView thumbnailView;

    public ChatPictureLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, LinearLayout containerLayout, View overlayView, LinearLayout toolsLayout, RecyclerView recyclerView, ProgressBar progressBar, TextView titleView, TextView subtitleView, ImageView iconView, RoundedImageView thumbnailView) {
        // Passes zero observed local fields, so this binding never watches LiveData.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.overlayView = overlayView;
        this.toolsLayout = toolsLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
    }

}
