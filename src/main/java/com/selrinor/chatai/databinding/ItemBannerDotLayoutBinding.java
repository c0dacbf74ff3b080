/*
 * Abstract binding base for a single dot view, holding the nullable Boolean selected variable that
 * subclasses must apply through setSelected.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerDotLayoutBinding extends ViewDataBinding {
    public Boolean mSelected;
    public final View dotView;
    public ItemBannerDotLayoutBinding(Object _bindingComponent, View _root,
            View dotView) {
        super(_root, 0, _bindingComponent);
        this.dotView = dotView;
    }
    public abstract void setSelected(Boolean Selected);
}
