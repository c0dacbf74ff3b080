/*
 * Binds a layout whose root is a LinearLayout. It hands slot 2 to the superclass as a RadioGroup
 * and slot 1 as a ViewPager2, and casts slots 3 to 6 to RadioButton. The class has no variables
 * and no observed fields, so its dirty state is a single flag: the constructor sets it, e() clears
 * it and i() reports it, each under the object's lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Its values 1 to 6 are the indexes the private constructor reads from the bindings array;
     * slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Java runs this -1L initializer only after the superclass constructor returns; the
     * constructor body then replaces it with 1L, the single pending bit.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296845, 1);
        sViewsWithIds.put(2131296844, 2);
        sViewsWithIds.put(2131296721, 3);
        sViewsWithIds.put(2131296614, 4);
        sViewsWithIds.put(2131297287, 5);
        sViewsWithIds.put(2131296875, 6);
    }

    public ActivityMainBindingImpl(View v, DataBindingComponent bindingComponent) {
        // The 7 passed here matches the seven slots, 0 to 6, that the private constructor reads.
        this(v, bindingComponent, ViewDataBinding.l(v, 7, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ActivityMainBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (RadioGroup) bindings[2], (ViewPager2) bindings[1]);
        // Each cast throws ClassCastException if the layout puts another view type in that slot.
        RadioButton favRb = (RadioButton) bindings[4];
        RadioButton myRb = (RadioButton) bindings[3];
        RadioButton setRb = (RadioButton) bindings[6];
        RadioButton msgRb = (RadioButton) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        v.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }

}
