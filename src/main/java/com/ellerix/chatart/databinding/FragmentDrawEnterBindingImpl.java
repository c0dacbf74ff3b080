package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.pager2banner.Banner;

import smb.z.share.LinearLayoutShape;

/**
 * Binding with no variables and no bound expressions. Its flag only records whether a pass is
 * pending, so every method here is trivial.
 */
public class FragmentDrawEnterBindingImpl extends FragmentDrawEnterBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. invalidateAll() sets it to 1 and executeBindings() clears it; nothing else writes it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363264, 1);
        sViewsWithIds.put(2131362254, 2);
        sViewsWithIds.put(2131362256, 3);
        sViewsWithIds.put(2131362250, 4);
        sViewsWithIds.put(2131363255, 5);
        sViewsWithIds.put(2131362490, 6);
        sViewsWithIds.put(2131362292, 7);
        sViewsWithIds.put(2131361957, 8);
        sViewsWithIds.put(2131362288, 9);
    }

    /**
     * executeBindings() only clears the flag, because this layout has nothing to apply to its views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * hasPendingBindings() is true while the flag is nonzero. The lock is held only for the read, so the answer can
     * be stale by the time it is returned.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * setVariable() accepts every variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentDrawEnterBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            ImageView bgImage, LinearLayoutShape bottomShape, TextView actionText, RecyclerView list,
            ImageView iconImage, TextView titleText, RelativeLayout actionLayout) {
        super(bindingComponent, root, banner, bgImage, bottomShape, actionText, list, iconImage, titleText,
                actionLayout);
    }
}
