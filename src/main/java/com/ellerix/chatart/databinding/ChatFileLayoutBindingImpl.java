/*
 * Styles the file-attachment row of a chat input. It maps the root view into an eight-slot array,
 * hands six of the views to the abstract binding, and in executeBindings gives deleteIv,
 * mboundView1 and questionIv1 shaped backgrounds. mDirtyFlags starts as all ones, so
 * hasPendingBindings is already true during construction; the constructor's invalidateAll then
 * narrows it to 0x1 and requests the rebind. executeBindings copies and clears the flags under the
 * instance lock and styles the three views only when 0x1 was set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ChatFileLayoutBindingImpl extends ChatFileLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 come from view ids; slots 0 to 3 are not in this table.
        sViewsWithIds.put(2131362406, 4);
        sViewsWithIds.put(2131362408, 5);
        sViewsWithIds.put(2131362899, 6);
        sViewsWithIds.put(2131362870, 7);
    }

    public final LinearLayout mboundView1;

    public ChatFileLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the bindings array with eight slots and the id table, then delegates to the
        // private constructor that unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChatFileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the call differs from field order: slots 2, 0, 5, 7, 6 and 3 fill the
        // superclass's six view parameters in that sequence.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[3]
        );
        // The cast throws ClassCastException if slot 4 holds a view that is not an ImageView.
        ImageView rightActionView = (ImageView) bindings[4];
        // Tags on the mapped views are set to null once the array is built.
        this.deleteIv.setTag(null);
        this.fileLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.questionIv1.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Must run after the fields are assigned, because executeBindings dereferences deleteIv,
        // mboundView1 and questionIv1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with the single bit executeBindings tests.
            mDirtyFlags = 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so all three shapes are drawn once;
        // later passes skip them until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // deleteIv uses its own dimension and color resources, distinct from the pair the next
            // two views share.
            ViewBindAdapter.setBackgroundShape(this.deleteIv, this.deleteIv.getResources().getDimension(2131165375), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.deleteIv, 2131099724), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // mboundView1 and questionIv1 share one dimension resource and one color resource, so
            // their shapes look the same.
            ViewBindAdapter.setBackgroundShape(this.mboundView1, this.mboundView1.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.questionIv1, this.questionIv1.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.questionIv1, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
