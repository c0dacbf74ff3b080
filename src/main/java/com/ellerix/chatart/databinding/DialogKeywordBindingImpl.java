package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Binding whose only rebind work is applying fixed background shapes to three views.
 */
public class DialogKeywordBindingImpl extends DialogKeywordBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all bits set, and the constructor's invalidateAll() then reduces it to 1, so the first executeBindings()
     * always applies the shapes.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views at indices 0 and 2 of the bindings array are kept here because the superclass
     * constructor does not take them.
     */
    public final LinearLayout mboundView0;
    public final View mboundView2;

    static {
        // Indices 1 and 2 are not in this table and 0 is the root, so mapBindings() must find those views
        // some other way; indices 3 to 7 map to the ids below.
        sViewsWithIds.put(2131362093, 3);
        sViewsWithIds.put(2131363182, 4);
        sViewsWithIds.put(2131363373, 5);
        sViewsWithIds.put(2131362085, 6);
        sViewsWithIds.put(2131363042, 7);
    }

    public DialogKeywordBindingImpl(DataBindingComponent component, View root) {
        // Eight slots, 0 to 7, must cover every index the private constructor reads, including the
        // highest one, 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }
    private DialogKeywordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        // Tags are cleared after the views are captured, and setRootTag(root) and invalidateAll() run after all fields
        // are assigned.
        this.addTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding so that executeBindings() applies the shapes at least once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then does the view work outside it so that
     * setters are not blocked.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 exists, so the shapes are reapplied only after invalidateAll() runs again.
        if ((dirtyFlags & 1L) != 0L) {
            // background shapes are applied once on the first binding
            View selectAll = this.addTv;
            ViewBindAdapter.setBackgroundShape(selectAll, selectAll.getResources().getDimension(2131165709), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.addTv, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.addTv, 2131099741), 0, 0, 0.0F, 0);
            // Both dimension arguments read the same resource, one through the local and one
            // through the field, which refer to the same view.
            View rootView = mboundView0;
            ViewBindAdapter.setBackgroundShape(rootView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    rootView.getResources().getDimension(2131165465),
                    mboundView0.getResources().getDimension(2131165465), 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(mboundView0, 2131099720), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            View boundView = mboundView2;
            ViewBindAdapter.setBackgroundShape(boundView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(boundView, 2131099714), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(mboundView2, 2131099720), 0, 0, 0.0F, 0);
        }
    }
}
