/*
 * Base binding for a single star image, holding one ImageView supplied by the subclass, with no
 * data variable.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentStarBinding extends ViewDataBinding {
    public final ImageView starView;

    public ItemCommentStarBinding(Object _bindingComponent, View _root, ImageView starView) {
        super(_root, 0, _bindingComponent);
        this.starView = starView;
    }
}
