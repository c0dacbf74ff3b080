/*
 * Abstract binding for a diamond SKU item that exposes the root ConstraintLayout and holds the
 * current DiamondSku in mSku for subclasses to fill through setSku.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.DiamondListBean;

public abstract class ItemDiamondSkuBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The bean most recently passed to setSku. It stays null until then.
     */
    public DiamondListBean.DiamondSku mSku;

    public ItemDiamondSkuBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
    }
    public abstract void setSku(DiamondListBean.DiamondSku Sku);
}
