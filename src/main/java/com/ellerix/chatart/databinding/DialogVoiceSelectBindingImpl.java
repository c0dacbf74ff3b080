/*
 * Binds the voice-selection dialog layout. The constructor pulls the views out of the inflated
 * root, and a one-bit dirty-flag cycle then gives the title text and the content layout a fixed
 * background shape. invalidateAll raises bit 0x1 and schedules a rebind. executeBindings takes and
 * clears the flags under the object lock, then draws both shapes only if that bit was set. No
 * variable or observable field feeds the bindings, so the shapes depend only on resources.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class DialogVoiceSelectBindingImpl extends DialogVoiceSelectBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are found by their
     * binding tags, so the id-mapped views take slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nation, 3);
        sViewsWithIds.put(R.id.header, 4);
    }
    // views
    public final LinearLayout contentLayout;

    public DialogVoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: 0 is the outer layout, 1 the content layout, 2 the title text,
        // and 3 and 4 the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogVoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Clearing the tags that mapBindings read leaves each view's tag slot free for other use.
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with 0x1, the only bit executeBindings
                // tests. For example, hasPendingBindings returns true from here until
                // executeBindings resets the flags to 0.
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
        // Returns true for any id and stores nothing, because no binding here reads a variable.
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
            // Copying and then zeroing under the lock means a rebind requested while the views are
            // being updated sets fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindAdapter.setBackgroundShape(this.titleText, this.titleText.getResources().getDimension(2131165386), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.titleText, 2131099740), 0, 0f, 0, 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.contentLayout, this.contentLayout.getResources().getDimension(2131165386), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099740), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
