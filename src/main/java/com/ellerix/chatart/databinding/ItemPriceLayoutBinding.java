/*
 * Declares the price item's root layout and a SubsrcbePriceBean variable. The constructor stores
 * the layout, setPriceBean is left abstract for a subclass, and getPriceBean returns the bean last
 * stored in mPriceBean.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.SubsrcbePriceBean;

public abstract class ItemPriceLayoutBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setPriceBean stores a bean.
     */
    public SubsrcbePriceBean mPriceBean;

    public final LinearLayout rootLayout;

    public ItemPriceLayoutBinding(
            DataBindingComponent component,
            View view,
            LinearLayout rootLayout
    ) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setPriceBean(SubsrcbePriceBean priceBean);

    public SubsrcbePriceBean getPriceBean() {
        return mPriceBean;
    }
}
