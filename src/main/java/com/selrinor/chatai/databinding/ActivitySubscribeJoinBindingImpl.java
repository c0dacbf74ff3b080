/*
 * Builds a binding over an already inflated view. A static table pairs numbers with slot indices 1
 * to 9, and the constructors pass that table on and then cast the slots into the base class's
 * widgets. One lock guards mDirtyFlags: the constructor sets it, e() clears it and i() tests it.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrinor.chatai.ui.subscribe.PayViewModel;

import smb.z.share.RadioButtonShape;

public class ActivitySubscribeJoinBindingImpl extends ActivitySubscribeJoinBinding  {

    /**
     * Keys are the numbers given with each entry, and values are the array index the private
     * constructor casts. Changing a value means changing the matching cast below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296791, 1);
        sViewsWithIds.put(2131297209, 2);
        sViewsWithIds.put(2131297213, 3);
        sViewsWithIds.put(2131297210, 4);
        sViewsWithIds.put(2131297212, 5);
        sViewsWithIds.put(2131296417, 6);
        sViewsWithIds.put(2131297109, 7);
        sViewsWithIds.put(2131296789, 8);
        sViewsWithIds.put(2131296790, 9);
    }

    public ActivitySubscribeJoinBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 10 is one more than the highest slot index used here. Slot 0 is cast below as a
        // LinearLayout.
        this(root, bindingComponent, ViewDataBinding.l(root, 10, sViewsWithIds));
    }
    private ActivitySubscribeJoinBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 8 comes first.
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (RadioGroup) bindings[2]
            , (RadioButtonShape) bindings[4]
            , (ViewPager2) bindings[5]
            , (RadioButtonShape) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // The all-ones field initializer runs after super returns, so it has already run by this
        // point. This overwrites it, leaving only bit 0x2, and i() reports pending work from here
        // on.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        o();
    }

    /**
     * Clears every bit under the same lock i() takes, after which i() returns false.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 25. A non-null object of another type there throws
     * ClassCastException, while null passes the cast.
     */
    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 25 holds the PayViewModel
        if (25 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void subscribe() {}

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
