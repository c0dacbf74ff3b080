/*
 * Resolves 5 slots via ViewDataBinding.j, passes slot 4 as the divider and keeps slot 1 as
 * mboundView1. Setting variable 14 through r stores the string and sets dirty bit 0x1, and
 * construction sets 0x2. d() clears the flags. If either bit was set, it passes the text with
 * mboundView1 to TextViewBindingAdapter.a.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemQuestionLayoutBindingImpl extends ItemQuestionLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 to 4 are keyed by id; slots 0 and 1 are read directly in the constructor.
        sViewsWithIds.put(2131231449, 2);
        sViewsWithIds.put(2131231448, 3);
        sViewsWithIds.put(2131231098, 4);
    }
    // views
    public final TextView mboundView1;

    public ItemQuestionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.j(root, 5, sViewsWithIds));
    }
    private ItemQuestionLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[4]
            );
        ImageView icon = (ImageView) bindings[3];
        LinearLayout layout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tag the root view with this binding
        root.setTag(2131230957, this);
        // Replaces the -1 initializer with 2, so the first d() pass pushes the text, which is
        // still null at that point.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A text set in between is picked up now, and because it
        // also sets 0x1, it gets one more pass.
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.a(this.mboundView1, text);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14: text
        if (14 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            c(14);
            m();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int mask, Object observable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
