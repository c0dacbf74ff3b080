/*
 * Holds the icon, container and name views of the assistant item, plus an AiAssistantBean variable
 * whose binding is left to a subclass. The constructor only stores the views, and
 * getAiAssistantBean returns the last bean the subclass stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.home.AiAssistantBean;

public abstract class ItemHomeAssistantBinding extends ViewDataBinding {
    public AiAssistantBean mAiAssistantBean;

    public final LinearLayout containerLayout;

    public final ImageView iconView;

    public final TextView nameText;

    /**
     * The component argument comes last here, but it is still handed to ViewDataBinding with no
     * tracked local fields.
     */
    public ItemHomeAssistantBinding(
            View view,
            ImageView iconView,
            LinearLayout containerLayout,
            TextView nameText,
            DataBindingComponent component
    ) {
        super(component, view, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
    }

    public abstract void setAiAssistantBean(AiAssistantBean aiAssistantBean);

    public AiAssistantBean getAiAssistantBean() {
        return mAiAssistantBean;
    }
}
