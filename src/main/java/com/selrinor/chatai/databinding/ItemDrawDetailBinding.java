/*
 * Abstract binding for a single-text item that exposes contentView and keeps the current
 * ContentState in mContentState. Subclasses implement setContentState.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ContentState;

public abstract class ItemDrawDetailBinding extends ViewDataBinding {

    public final TextView contentView;
    public ContentState mContentState;

    public ItemDrawDetailBinding(Object _bindingComponent, View _root, TextView contentView) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
    }
    public abstract void setContentState(ContentState ContentState);
}
