/*
 * Binding for the collect screen that only wires views. Four view ids map to slots 1 to 4 of a
 * 5-slot array, and the radio group and view pager go to the superclass. No view-model data flows
 * through it. The constructor marks bit 0x1 as pending, e() clears it without touching any view,
 * and m() ignores every change notice.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrinor.chatai.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    /**
     * Slot numbers here must agree with the casts in the private constructor, such as slot 4 being
     * cast to ViewPager.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.rb_character, 2);
        sViewsWithIds.put(R.id.rb_post, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public long dirtyFlags = -1L;

    public ActivityCollectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 5, sViewsWithIds));
    }

    private ActivityCollectBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[1], (ViewPager) bindings[4]);
        // The two radio buttons are only cast into locals and are not stored in any field of this
        // class.
        RadioButton firstButton = (RadioButton) bindings[2];
        RadioButton secondButton = (RadioButton) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. i() reports true until e() clears it.
                dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean t(int variableId , Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
