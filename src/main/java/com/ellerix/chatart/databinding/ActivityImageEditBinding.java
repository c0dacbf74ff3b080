/*
 * Declares the abstract binding for an image edit screen with close and done buttons, a CropView,
 * a FrameOverlayView and a preview ImageView. The constructor stores each argument in the field of
 * the same name and registers no observed fields (0).
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.widget.CropView;
import com.ellerix.chatart.widget.FrameOverlayView;

public abstract class ActivityImageEditBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView doneButton;
    public final CropView cropView;
    public final FrameOverlayView frameOverlayView;
    public final ImageView previewImage;
    public ActivityImageEditBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView closeButton
        , ImageView doneButton
        , CropView cropView
        , FrameOverlayView frameOverlayView
        , ImageView previewImage
        ) {
        // 0 reserves no observable slots, so no LiveData changes reach this binding.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.cropView = cropView;
        this.frameOverlayView = frameOverlayView;
        this.previewImage = previewImage;
    }
}
