/*
 * Abstract binding for the chat screen that exposes its single fragment container. It declares no
 * view-model variable and passes 0 to the superclass constructor alongside the root.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatBinding extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public ActivityChatBinding(Object _bindingComponent, View _root
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_root, 0, _bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }

}
