/*
 * Abstract binding for a search-model item. It holds the root ConstraintLayout and an ImageView,
 * and stores the ModelBean last passed to setModel, which getModel returns.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.search.bean.ModelsBean;

public abstract class ItemSearchModelBinding extends ViewDataBinding {
    public ModelsBean.ModelBean mModel;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public ItemSearchModelBinding(View _root
        , ImageView imageView
        , ConstraintLayout rootLayout
        , DataBindingComponent _bindingComponent
    ) {
        // Zero local fields are passed, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
    /**
     * The implementation in this package stores the bean in mModel before requesting a rebind.
     */
    public abstract void setModel(ModelsBean.ModelBean Model);

    public ModelsBean.ModelBean getModel() {
        return mModel;
    }
}
