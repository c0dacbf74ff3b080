/*
 * Binds the intro dialog layout. It maps the inflated views into eight slots, hands five of them
 * to the base class and keeps the inner LinearLayout in slot 1 for itself. A single dirty bit, set
 * by invalidateAll and cleared under the lock in executeBindings, controls when the subtitle and
 * the inner layout get their background shapes. There are no variables to set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellerix.core.bind.ViewBindAdapter;

public class DialogRecognitIntroduceBindingImpl extends DialogRecognitIntroduceBinding {

    /**
     * Ids placed here are found by id and fill slots 3 to 7; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362267, 3);
        sViewsWithIds.put(2131363276, 4);
        sViewsWithIds.put(2131363262, 5);
        sViewsWithIds.put(2131362146, 6);
        sViewsWithIds.put(2131362093, 7);
    }
    public final LinearLayout mboundView1;

    public DialogRecognitIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogRecognitIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the icon is slot 7, the title 6, the subtitle 2,
        // the action 5 and the close image 4.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            );
        // The subtitle and the two layouts came from binding tags, so their tags are cleared;
        // views found by id carry no such tag.
        this.subtitleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initialiser with bit 0 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock so that no invalidation is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The subtitle's dimension goes into the first shape argument.
                    ViewBindAdapter.setBackgroundShape(this.subtitleText, this.subtitleText.getResources().getDimension(2131165709), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.subtitleText, 2131100629), 0, (float) 0, 0, 0, 0, (float) 0, 0);
                    // The inner layout gets zero in the first shape argument and the same
                    // dimension in the fourth and fifth, so its shape differs from the subtitle's.
                    ViewBindAdapter.setBackgroundShape(this.mboundView1, (float) 0, (float) 0, (float) 0, this.mboundView1.getResources().getDimension(2131165397), this.mboundView1.getResources().getDimension(2131165397), (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099743), 0, (float) 0, 0, 0, 0, (float) 0, 0);
        }
    }
    // all bits set: everything still needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
