package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Builds the web-chat dialog binding from an inflated root and keeps one fixed background shape on
 * the root layout. The constructor gathers 17 slots with mapBindings, passes eleven views to the
 * base class, clears the tags and calls invalidateAll. Its dirty-flag cycle uses bit 0x2:
 * invalidateAll sets it, and executeBindings reads and clears it under the lock before redrawing
 * the shape. setVariable accepts one variable id but binds nothing to it.
 */
public class DialogWebChatBindingImpl extends DialogWebChatBinding {

    /**
     * Ids map to slots 2 to 16. Slots 0 and 1, the outer layout and rootLayout, come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131361879, 3);
        sViewsWithIds.put(2131362555, 4);
        sViewsWithIds.put(2131362089, 5);
        sViewsWithIds.put(2131362141, 6);
        sViewsWithIds.put(2131363345, 7);
        sViewsWithIds.put(2131363346, 8);
        sViewsWithIds.put(2131362554, 9);
        sViewsWithIds.put(2131362076, 10);
        sViewsWithIds.put(2131362552, 11);
        sViewsWithIds.put(2131363046, 12);
        sViewsWithIds.put(2131362077, 13);
        sViewsWithIds.put(2131362607, 14);
        sViewsWithIds.put(2131361998, 15);
        sViewsWithIds.put(2131362621, 16);
    }
    // views
    public final LinearLayout rootLayout;

    public DialogWebChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 slots cover index 0 through 16, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogWebChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the base constructor's order. For example, slot 10 is the close
        // button and slot 13 the content frame, so each cast must match the view mapped to that
        // index.
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag executeBindings tests here. After this call,
                // hasPendingBindings returns true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 19 returns true and any other id returns false, which tells the caller whether this
        // binding accepts the value. A non-Integer value throws ClassCastException, while null
        // passes the cast.
        if (19 == variableId) {
            // the value is only type-checked, nothing is bound to it
            Integer position = (Integer) variable;
        }
        else {
            variableSet = false;
        }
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
            // Taking and clearing the flags in one locked step keeps any invalidateAll that
            // arrives during the update pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only the root layout gets a shape. It is built from one dimension resource in
                // the first float argument and one color resource, with every other argument zero.
                ViewBindAdapter.setBackgroundShape(this.rootLayout, this.rootLayout.getResources().getDimension(2131165397), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099730), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
