/*
 * Binds the search screen to a SearchViewModel and a position using three dirty bits: 0x1 for the
 * view model, 0x2 for the position and 0x4 for a full rebind. Each setter ORs its bit in under the
 * lock, notifies listeners and requests a rebind. executeBindings() takes and clears all bits and
 * runs only the blocks whose mask matches. The position feeds the enterRoomVf background, the view
 * model supplies filterLayout's click handler, and mboundView2 gets its background only on a full
 * rebind.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.search.SearchViewModel;
import com.ellerix.chatart.widget.view.LoginLinearLayout;
import com.ellerix.core.bind.ViewBindAdapter;

import kotlin.jvm.functions.Function1;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll() replaces this with 0x4 before any executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(2131363264, 4);
        sViewsWithIds.put(2131362038, 5);
        sViewsWithIds.put(2131362405, 6);
        sViewsWithIds.put(2131362043, 7);
        sViewsWithIds.put(2131361929, 8);
        sViewsWithIds.put(2131362321, 9);
        sViewsWithIds.put(2131363392, 10);
        sViewsWithIds.put(2131363208, 11);
        sViewsWithIds.put(2131362400, 12);
        sViewsWithIds.put(2131362401, 13);
        sViewsWithIds.put(2131362726, 14);
        sViewsWithIds.put(2131362729, 15);
        sViewsWithIds.put(2131362396, 16);
        sViewsWithIds.put(2131362395, 17);
    }

    /**
     * mapBindings gathers 18 slots: indices 4 to 17 come from sViewsWithIds, and 0 to 3 come from
     * the layout's binding tags, with slot 0 being the root.
     */
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[7]
            , (ViewFlipper) bindings[9]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[10]
            );
        this.enterRoomVf.setTag(null);
        ((LoginLinearLayout) bindings[0]).setTag(null);
        // Slot 2 has no base field, so it is held here for the background set in
        // executeBindings().
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because the rebind it requests reads
        // them all.
        invalidateAll();
    }

    @Override
    public final void setPosition(int position) {
        // The value is stored before the bit is set, so when executeBindings() sees 0x2 it reads
        // the new mPosition.
        this.mPosition = position;
        synchronized (this) {
            // OR keeps bits that are already pending. For example, setViewModel() followed by
            // setPosition() before the rebind runs gives 0x3, and both blocks run once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = mViewModel;
        int position = mPosition;
        long viewModelDirty = dirtyFlags & 0x5L;
        // The handler is fetched only when 0x1 or 0x4 is set and a view model exists. For example,
        // setViewModel(null) gives flags 0x1, so viewModelDirty is nonzero and filterLayout's
        // click handler is rebound with null.
        Function1 viewModelPlanClick = viewModelDirty != 0L && viewModel != null ? viewModel.getPlanClick() : null;
        // 0x6 is the position bit (0x2) or full rebind (0x4). The position is fed into the
        // enterRoomVf shape.
        if ((dirtyFlags & 0x6L) != 0L) {
            // Example: setPosition(3) alone gives flags 0x2. Since 0x2 & 0x6 is nonzero, this
            // shape is rebuilt with 3, while 0x2 & 0x4 and 0x2 & 0x5 are 0, so the other two
            // blocks are skipped.
            ViewBindAdapter.setBackgroundShape(this.enterRoomVf, this.enterRoomVf.getResources().getDimension(2131165709), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.enterRoomVf, 2131099736), position, this.enterRoomVf.getResources().getDimension(2131165351), 0, 0, 0, 0.0f, 0);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewBindAdapter.setBackgroundShape(this.mboundView2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.mboundView2.getResources().getDimension(2131165397), this.mboundView2.getResources().getDimension(2131165397), 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.mboundView2, 2131099798), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
        if (viewModelDirty != 0L) {
            ViewBindAdapter.clickWithTrigger(this.filterLayout, viewModelPlanClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough: both masks 0x5 and 0x6 include it, so every block in executeBindings()
            // runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        if (25 == variableId) {
            // The value is unboxed from Integer, so null throws NullPointerException and a value
            // of another type throws ClassCastException.
            setPosition((Integer) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this binding does not handle the
        // variable.
        return false;
    }
}
