/*
 * Binds a ChatRecord's time and content into a chat message row and paints two fixed backgrounds.
 * The constructor maps the inflated views into a ten-slot array, hands them to the base class and
 * calls invalidateAll. setRecord then marks bit 0x1 and asks for a rebind, and executeBindings
 * runs the deferred work. A full invalidation (0x2) repaints the backgrounds and the texts, while
 * a record change alone rewrites only the two texts.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.core.bind.ViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemChatRightLayoutBindingImpl extends ItemChatRightLayoutBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362868, 4);
        sViewsWithIds.put(2131362071, 5);
        sViewsWithIds.put(2131362871, 6);
        sViewsWithIds.put(2131362408, 7);
        sViewsWithIds.put(2131362066, 8);
        sViewsWithIds.put(2131362070, 9);
    }
    public final TextView mboundView1;
    public final TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemChatRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemChatRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view and is stored as bubbleLayout, and slot 2 as contentLayout.
        // Slots 1 and 3 have no base-class field, so they are kept here as mboundView1 and
        // mboundView3.
        super(bindingComponent, root
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (RoundedImageView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Clear the tags that mapBindings used to find the bound views; setRootTag then records
        // this binding on the root view.
        this.contentLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.bubbleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the record variable, the same id that notifyPropertyChanged reports in
        // setRecord. Any other id returns false, so the caller knows it was not accepted.
        if (3 == variableId) {
            setRecord((ChatRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRecord(ChatRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full rebind requested earlier is not reduced to a
            // text-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copy the field once so that a concurrent setRecord cannot change the record partway
        // through this pass.
        ChatRecord record = mRecord;
        String recordTime = null;
        String recordContent = null;

        // bit 0x1: record changed, bit 0x2: static backgrounds
        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    recordContent = record.getContent();
                    recordTime = record.getTime();
                }
        }
        // The backgrounds depend on no variable, so they run only on a full invalidation. For
        // example, a dirtyFlags of 0x1 from setRecord skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.contentLayout, this.contentLayout.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView3, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, this.mboundView3.getResources().getDimension(2131165397), this.mboundView3.getResources().getDimension(2131165397), 0.0F, this.mboundView3.getResources().getDimension(2131165397), 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.mboundView3, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // With a null record both texts are set to null, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordTime);
            TextViewBindingAdapter.setText(this.mboundView3, recordContent);
        }
    }

}
