/*
 * Builds the meal screen binding from a twelve-slot array returned by ViewDataBinding.l. Slot 0 is
 * the root LinearLayout and slots 1 to 11 come from the key table below. The private constructor
 * passes ten of those views to ActivitySetMealBinding, clears the root's tag, registers this
 * object on the root under a fixed tag key, sets the dirty word to 0x1 and calls o(). After
 * construction the overrides only clear or test the dirty word, and no variable or observed field
 * is handled.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySetMealBindingImpl extends ActivitySetMealBinding  {

    /**
     * Each key maps to one slot index from 1 to 11, and the constructor reads the view at that
     * index. For example, the key mapped to 4 ends up as the RecyclerView in mealList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297351, 1);
        sViewsWithIds.put(2131296491, 2);
        sViewsWithIds.put(2131297334, 3);
        sViewsWithIds.put(2131297156, 4);
        sViewsWithIds.put(2131297154, 5);
        sViewsWithIds.put(2131296417, 6);
        sViewsWithIds.put(2131297362, 7);
        sViewsWithIds.put(2131296787, 8);
        sViewsWithIds.put(2131296788, 9);
        sViewsWithIds.put(2131297249, 10);
        sViewsWithIds.put(2131297021, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetMealBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: slot 0 for the root plus the eleven keyed slots.
        this(root, bindingComponent, ViewDataBinding.l(root, 12, sViewsWithIds));
    }

    private ActivitySetMealBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // use bindings to get the views
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[7]);
        LinearLayout lineLayout = (LinearLayout) bindings[6];

        // Instantiate views
        ((LinearLayout) bindings[0]).setTag(null);

        // Register ourselves with the View
        root.setTag(2131296550, this);
        // The initializer leaves all 64 bits set; narrowing the word to 0x1 under the lock leaves
        // a single pending bit, which e() later clears.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        o();
    }

    @Override
    public final void e() {
        // Resets the flags and touches no view, since no view here depends on a flag bit.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object _instance) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }
}
