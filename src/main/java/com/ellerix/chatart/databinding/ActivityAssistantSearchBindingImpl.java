/*
 * Concrete binding for the search layout. It maps the view tree into eight slots, hands five of
 * them to the base class and keeps slot 1 as a wrapper whose background shape it draws. There are
 * no variables or observed fields. The one dirty bit is therefore set only by invalidateAll, which
 * the constructor calls, and executeBindings clears it after applying the shape.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityAssistantSearchBindingImpl extends ActivityAssistantSearchBinding {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are located by id; slots 0 and 1 are absent here and are read by the
        // constructor as the root and the bound wrapper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131363018, 3);
        sViewsWithIds.put(2131363017, 4);
        sViewsWithIds.put(2131362093, 5);
        sViewsWithIds.put(2131362016, 6);
        sViewsWithIds.put(2131362946, 7);
    }
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityAssistantSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of eight view slots. The private
        // constructor needs that array before it can cast entries to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAssistantSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the field mapping: 6 becomes searchBar, 5 closeIv, 7 recyclerView, 4
        // searchEt and 2 titleView.
        super(bindingComponent, root, (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The wrapper's tag is cleared once mapping has used it, so no marker tag is left on the
        // view.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding library can find it from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings,
        // which draws the wrapper background.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set during the view work below
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 comes only from invalidateAll, so the shape is rebuilt only on full invalidation.
        // The dimension and color resources are read from the wrapper's own resources on every
        // such pass.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindAdapter.setBackgroundShape(this.mboundView1, this.mboundView1.getResources().getDimension(2131165476), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099760), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
