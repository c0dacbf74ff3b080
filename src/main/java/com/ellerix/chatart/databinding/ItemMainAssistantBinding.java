/*
 * Declares the views of the main assistant row: an icon, an arrow, title and value text, and a
 * root layout. It also declares an int position variable whose binding a subclass supplies.
 * getPosition returns the last value stored in mPosition.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainAssistantBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setPosition, and 0 before the first call.
     */
    public int mPosition;

    public final ImageView arrowView;

    public final ImageView iconView;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView valueText;

    public ItemMainAssistantBinding(
            DataBindingComponent component,
            View view,
            TextView titleText,
            ImageView iconView,
            ImageView arrowView,
            TextView valueText,
            LinearLayout rootLayout
    ) {
        super(component, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
