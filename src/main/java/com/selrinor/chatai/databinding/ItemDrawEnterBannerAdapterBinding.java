/*
 * Abstract holder for a banner item: a cover ImageView, a title TextView and a TextViewShape, each
 * final and assigned once from the constructor arguments after ViewDataBinding receives the root
 * and component.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import smb.z.share.TextViewShape;

public abstract class ItemDrawEnterBannerAdapterBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final TextView titleView;
    public final TextViewShape bannerView;

    public ItemDrawEnterBannerAdapterBinding(Object _bindingComponent, View _root, ImageView coverImage, TextView titleView, TextViewShape bannerView) {
        super(_root, 0, _bindingComponent);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.bannerView = bannerView;
    }
}
