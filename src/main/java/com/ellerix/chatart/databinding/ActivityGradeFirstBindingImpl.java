/*
 * Implements the rating-screen binding. The constructor maps the inflated layout into a 12-slot
 * array, passes eight of the slots to the base class and keeps the root FrameLayout itself. Its
 * one bound effect is a background shape on nextTextView. That shape is applied when flag 0x1 is
 * set, which happens through invalidateAll at the end of construction.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityGradeFirstBindingImpl extends ActivityGradeFirstBinding {

    /**
     * Keys are view ids and values are array indexes 2 to 11. Slots 0 and 1, the root and
     * nextTextView, are read by the constructor but are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362466, 2);
        viewIdMap.put(2131362020, 3);
        viewIdMap.put(2131362019, 4);
        viewIdMap.put(2131363373, 5);
        viewIdMap.put(2131362548, 6);
        viewIdMap.put(2131362545, 7);
        viewIdMap.put(2131362546, 8);
        viewIdMap.put(2131362547, 9);
        viewIdMap.put(2131361986, 10);
        viewIdMap.put(2131362893, 11);
    }
    // views
    public final FrameLayout mboundView0;

    public ActivityGradeFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 12 gives indexes 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityGradeFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order fixes the mapping: startTextView comes from slot 4, endTextView from slot
        // 3, nextTextView from slot 1 and gradePager from slot 5. Slots 2, 6 and 10 are mapped but
        // not passed on.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[1]
            , (MaterialTextView) bindings[11]
            , (ViewPager2) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nextTextView has its tag cleared because it is the only child that executeBindings
        // writes.
        this.nextTextView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 is set by invalidateAll() at the end of construction, so the shape is applied on the first
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The corner size comes from a dimension resource and two colours from colour
            // resources, all resolved through nextTextView's context at bind time.
            ViewBindAdapter.setBackgroundShape(this.nextTextView, this.nextTextView.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.nextTextView, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.nextTextView, 2131099741), 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
