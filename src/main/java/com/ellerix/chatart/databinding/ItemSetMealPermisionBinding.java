/*
 * Abstract binding for a permission row with left and right icon/text pairs, an extra text and an
 * item layout. It keeps an int color, set through setColor and read back through getColor, which
 * the implementation uses as the layout's background fill.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetMealPermisionBinding extends ViewDataBinding {
    /**
     * Defaults to 0 until setColor is called.
     */
    public int mColor;
    public final ImageView leftIconView;
    public final TextView leftTextView;
    public final ImageView rightIconView;
    public final TextView rightTextView;
    public final LinearLayout itemLayout;
    public final TextView extraTextView;

    public ItemSetMealPermisionBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView leftIconView
        , TextView leftTextView
        , ImageView rightIconView
        , TextView rightTextView
        , LinearLayout itemLayout
        , TextView extraTextView
    ) {
        // Zero local fields: the color is a plain int, not an observable.
        super(_bindingComponent, _root, 0);
        this.leftIconView = leftIconView;
        this.leftTextView = leftTextView;
        this.rightIconView = rightIconView;
        this.rightTextView = rightTextView;
        this.itemLayout = itemLayout;
        this.extraTextView = extraTextView;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setColor(int Color);

    public int getColor() {
        return mColor;
    }
}
