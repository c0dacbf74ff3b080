/*
 * Builds a binding over an inflated view in three steps. Four numbered entries take slots 1 to 4.
 * The private constructor casts them into the base fields. A lock-guarded dirty-flag word is set
 * at construction, cleared by e() and tested by i().
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.center.UserCenterViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297354, 1);
        sViewsWithIds.put(2131296998, 2);
        sViewsWithIds.put(2131297039, 3);
        sViewsWithIds.put(2131296823, 4);
    }

    public ActivityUserCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 covers slots 0 to 4, and slot 0 is cast below as a ConstraintLayout.
        this(root, bindingComponent, ViewDataBinding.l(root, 5, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes nameText, slot 2 idText, slot 3 actionButton and slot 1 levelText. The
        // arguments follow the base parameter order rather than slot order.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Leaves only bit 0x2 set, replacing the all-ones initializer, before o() runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        // variable id 25 holds the UserCenterViewModel
        if (25 == variableId) {
            UserCenterViewModel viewModel = (UserCenterViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
