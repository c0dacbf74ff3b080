/*
 * Abstract binding for a layout whose one referenced view is a FragmentContainerView; it passes
 * zero observable field slots to ViewDataBinding, so nothing it holds triggers rebinding on
 * change.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityDrawBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public ActivityDrawBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
