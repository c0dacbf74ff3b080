/*
 * Binds a two-view layout resolved by ViewDataBinding.l with no id table, keeping slot 1 as
 * mboundView1. The update pass here is e(), the dirty check is i(), and the variable setter is
 * t(). t stores a PayViewModel for id 17 and sets bit 0x1, and construction sets 0x2. e() hands
 * the model's click function, or null when there is no model, to ViewBindAdapter.clickWithTrigger
 * for mboundView1.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.subscribe.PayViewModel;

import kotlin.jvm.functions.Function1;

public class LayoutQuanyiBindingImpl extends LayoutQuanyiBinding  {

    // views
    public final TextView mboundView1;

    public LayoutQuanyiBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 2, null));
    }
    private LayoutQuanyiBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tag the root view with this binding
        root.setTag(2131230957, this);
        // Bit 0x2 overrides the -1 initializer, so the first e() pass runs the click hookup even
        // with no view model.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. For example, after t the flags are 1,
        // and 1 & 3 is non-zero, so the model's click function is fetched and passed on.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel viewModel = this.viewModel;
        Function1 viewModelGetModelExplainClickNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getModelExplainClick()
                    viewModelGetModelExplainClickNull = viewModel.getModelExplainClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindAdapter.clickWithTrigger(this.mboundView1, viewModelGetModelExplainClickNull);
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17: viewModel
        if (17 == variableId) {
            this.viewModel = (PayViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            d(17);
            o();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int mask, Object observable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
