/*
 * Declares the abstract binding for the ad screen's one exposed view: the constructor stores its
 * adImage argument in adsLoadingIv and passes 0 as the count of observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoogleAdsBinding extends ViewDataBinding {
    public final ImageView adsLoadingIv;
    public ActivityGoogleAdsBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView adImage
        ) {
        super(_bindingComponent, _root, 0);
        this.adsLoadingIv = adImage;
    }
}
