/*
 * Abstract binding for the ad layout that exposes one image view, adImageView. It declares no
 * variables and passes 0 to the base constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoogleAdsBinding extends ViewDataBinding {

    public final ImageView adImageView;
    public ActivityGoogleAdsBinding(Object _bindingComponent, View _root, ImageView adImageView
    ) {
        super(_root, 0, _bindingComponent);
        this.adImageView = adImageView;
    }
}
