/*
 * Abstract binding base for a banner item, exposing its ImageView as a final field assigned once
 * by the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerLayoutBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public ItemBannerLayoutBinding(Object _bindingComponent, View _root,
            ImageView bannerImage) {
        super(_root, 0, _bindingComponent);
        this.bannerImage = bannerImage;
    }
}
