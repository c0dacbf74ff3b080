/*
 * Holds the six views of the file attachment row as final fields. The class is abstract, so an
 * instance always comes from a concrete subclass that passes the views it found into this
 * constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the file attachment row of the chat input; ChatFileLayout reads these views.
 */
public abstract class ChatFileLayoutBinding extends ViewDataBinding {
    public final ImageView deleteIv;
    public final LinearLayout fileLayout;
    public final TextView fileNameTv;
    public final LinearLayout pictureQueLayout;
    public final ProgressBar progressBar;
    public final TextView questionIv1;

    public ChatFileLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView deleteIv, LinearLayout fileLayout, TextView fileNameTv, LinearLayout pictureQueLayout, ProgressBar progressBar, TextView questionIv1) {
        // The last argument of ViewDataBinding is the number of observed local fields. Zero means
        // this layout watches no observable data and only exposes its views.
        super(bindingComponent, root, 0);
        this.deleteIv = deleteIv;
        this.fileLayout = fileLayout;
        this.fileNameTv = fileNameTv;
        this.pictureQueLayout = pictureQueLayout;
        this.progressBar = progressBar;
        this.questionIv1 = questionIv1;
    }
}
