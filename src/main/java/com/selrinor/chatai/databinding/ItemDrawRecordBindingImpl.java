/*
 * Concrete binding for the record item. The id table maps eight child ids to slots 2 to 9 of the
 * bindings array. The private constructor casts those slots, plus slot 1, into the base fields,
 * then tags the root and raises bit 0x2. executeBindings builds a background shape on the
 * expandable text only on the pass carrying that bit.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.DrawRecordBean;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class ItemDrawRecordBindingImpl extends ItemDrawRecordBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work mask guarded by this object's monitor; the constructor overwrites the -1
     * initializer.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297063, 2);
        sViewsWithIds.put(2131297059, 3);
        sViewsWithIds.put(2131297060, 4);
        sViewsWithIds.put(2131296343, 5);
        sViewsWithIds.put(2131297002, 6);
        sViewsWithIds.put(2131297004, 7);
        sViewsWithIds.put(2131297139, 8);
        sViewsWithIds.put(2131297080, 9);
    }

    public ItemDrawRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is cast to a ConstraintLayout and slot 1 to the expandable text; slots 2 to 9
        // follow the table.
        this(bindingComponent, root, ViewDataBinding.l(root, 10, sViewsWithIds));
    }
    private ItemDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ExpandableTextView) bindings[1]
            , (ImageView) bindings[8]
            );
        LinearLayout contentLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.expandableText.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: the constructor leaves 0x2, so the first pass builds the shape. The mask is
        // then zero, and since nothing in this class raises a bit again, later passes skip this
        // step.
        if ((dirtyFlags & 0x2L) != 0) {
            View target = this.expandableText;
            float dimension = target.getResources().getDimension(2131165357);
            // The same dimension resource is read three times, once through the local and twice
            // inline, and fills three separate arguments.
            ViewBindAdapter.setBackgroundShape(target, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, dimension,
                    this.expandableText.getResources().getDimension(2131165357), 0.0F,
                    this.expandableText.getResources().getDimension(2131165357), 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.g(2131100548, this.expandableText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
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
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 13 is accepted and reported as set; every other id returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            DrawRecordBean item = (DrawRecordBean) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void refreshData() {}

}
