/*
 * Base binding for a create-class item. It holds a shaped title view, the frame root, an icon and
 * a name view, plus the mCreateClass field read by the implementation. setCreateClass is abstract
 * so the subclass can flag the change.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.CreateClass;

import smb.z.share.TextViewShape;

public abstract class ItemCreateClassLayoutBinding extends ViewDataBinding {
    public final TextViewShape titleView;
    public final FrameLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameView;
    public CreateClass mCreateClass;

    public ItemCreateClassLayoutBinding(Object _bindingComponent, View _root,
        TextViewShape titleView, FrameLayout rootLayout, ImageView iconView, TextView nameView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setCreateClass(CreateClass createClass);
}
