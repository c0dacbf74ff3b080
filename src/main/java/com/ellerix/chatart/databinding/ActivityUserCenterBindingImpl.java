/*
 * Concrete user center binding that, when dirty bit 0x2 is set, gives quitView a rounded
 * background and otherwise does no view work. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and setVariable accepts id 37 as a
 * UserCenterViewModel. The flags start at 0 and the constructor does not invalidate, so styling
 * waits for the first invalidateAll.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.center.UserCenterViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three view ids, placed in slots 2 to 4.
        sViewsWithIds.put(2131363350, 2);
        sViewsWithIds.put(2131362856, 3);
        sViewsWithIds.put(2131362648, 4);
    }

    public ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, TextView nameView,
            TextView levelView, TextView idView, TextView vipView) {
        super(bindingComponent, root, nameView, levelView, idView, vipView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 returns true after casting to UserCenterViewModel, which throws ClassCastException
        // for any other non-null type; all other ids return false.
        if (37 == variableId) {
            UserCenterViewModel viewModel = (UserCenterViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock, so bits set later by another
            // thread survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Same shape call as the subscription screens' buttons, but the float comes from a
            // different dimension resource.
            ViewBindAdapter.setBackgroundShape(this.quitView, this.quitView.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.quitView, 2131099788), 0, 0.0F, ViewDataBinding.getColorFromResource(this.quitView, 2131099741), 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
