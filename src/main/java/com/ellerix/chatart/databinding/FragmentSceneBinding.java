/*
 * Holds three views of a scene layout: an outer RelativeLayout, an inner LinearLayout and an
 * ImageView.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSceneBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout innerLayout;
    public final ImageView sceneImage;

    /**
     * The constructor takes the root view first and the binding component last, but still hands
     * them to the base class in the base class's own order, with 0 observable fields.
     */
    public FragmentSceneBinding(View view, ImageView sceneImage, LinearLayout innerLayout,
        RelativeLayout rootLayout, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.sceneImage = sceneImage;
    }
}
