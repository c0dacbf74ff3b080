/*
 * Resolves the scene layout's views into fixed slots, passes four of them to FragmentSceneBinding
 * and keeps shapeText for itself. The single binding pass, triggered by bit 1 set in the
 * constructor, gives shapeText a background shape built from one dimension resource. Neither
 * setVariable nor m sets any bit, so later passes write nothing.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.widget.view.LoginLinearLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentSceneBindingImpl extends FragmentSceneBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final TextView shapeText;

    static {
        // Slots 2 to 5 come from these ids. Slot 0 is the outer LoginLinearLayout and slot 1 is
        // shapeText, and the constructor clears the tag on both.
        sViewsWithIds.put(2131297086, 2);
        sViewsWithIds.put(2131297089, 3);
        sViewsWithIds.put(2131297087, 4);
        sViewsWithIds.put(2131297088, 5);
    }

    public FragmentSceneBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 6, sViewsWithIds));
    }
    private FragmentSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            , (LinearLayout) bindings[3]
            );
        ((LoginLinearLayout) bindings[0]).setTag(null);
        // Slot 1 is not in sViewsWithIds, yet it is cast to TextView here.
        this.shapeText = (TextView) bindings[1];
        this.shapeText.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            View textView;
            // The same dimension is read twice and passed as the seventh and eighth float
            // arguments. The first six float arguments are 0.
            float dimension = (textView = this.shapeText).getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(textView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, dimension,
                    this.shapeText.getResources().getDimension(2131165379), 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.g(2131099754, this.shapeText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }
}
