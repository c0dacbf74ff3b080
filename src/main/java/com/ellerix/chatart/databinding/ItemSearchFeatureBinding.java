/*
 * Abstract binding for a search-feature item. It keeps the ImageView and root ConstraintLayout
 * handed in by a subclass, plus the FeatureBean last given to setFeature, which getFeature
 * returns.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.search.bean.FeaturesBean;

public abstract class ItemSearchFeatureBinding extends ViewDataBinding {
    public FeaturesBean.FeatureBean mFeature;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public ItemSearchFeatureBinding(View _root
        , ImageView imageView
        , ConstraintLayout rootLayout
        , DataBindingComponent _bindingComponent
    ) {
        // Passes zero local fields, so the binding tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
    /**
     * The implementation in this package stores the bean in mFeature, marks it dirty and requests
     * a rebind.
     */
    public abstract void setFeature(FeaturesBean.FeatureBean Feature);

    public FeaturesBean.FeatureBean getFeature() {
        return mFeature;
    }
}
