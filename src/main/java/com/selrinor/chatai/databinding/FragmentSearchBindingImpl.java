/*
 * Binds the search layout to a SearchViewModel and a page index, keeping references to its views
 * and redrawing only what changed. The setters record each change as a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock. It then redraws
 * the hot container background on an index or static change, the mboundView2 background on the
 * static bit, and the result container click handler on a view model or static change.
 */
package com.selrinor.chatai.databinding;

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

import com.selrinor.chatai.R;
import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.search.SearchViewModel;
import com.selrinor.chatai.widget.view.LoginLinearLayout;

import kotlin.jvm.functions.Function1;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Gives each listed view id its slot in the bindings array, from 4 to 17; slots 0 to 3 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 4);
        sViewsWithIds.put(R.id.hot_word_voice, 5);
        sViewsWithIds.put(R.id.hot_topic_container, 6);
        sViewsWithIds.put(R.id.round_edit_text, 7);
        sViewsWithIds.put(R.id.search_btn, 8);
        sViewsWithIds.put(R.id.view_flipper_voice, 9);
        sViewsWithIds.put(R.id.image_keyboard, 10);
        sViewsWithIds.put(R.id.image_swip, 11);
        sViewsWithIds.put(R.id.hot_topic_list, 12);
        sViewsWithIds.put(R.id.hot_word_list, 13);
        sViewsWithIds.put(R.id.self_text, 14);
        sViewsWithIds.put(R.id.history_word_list, 15);
        sViewsWithIds.put(R.id.history_topic_list, 16);
        sViewsWithIds.put(R.id.clean_btn, 17);
    }
    public final TextView mboundView2;

    // bit 0: viewModel, bit 1: pageIndex, bit 2: static bindings
    public long mDirtyFlags = -1L;
    /**
     * Passes the result of ViewDataBinding.l for root, a count of 18 and this table to the private
     * constructor, which reads indexes 0 to 17 of it.
     */
    public FragmentSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 18, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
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
        this.hotContainer.setTag(null);
        ((LoginLinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.resultContainer.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // Only the static bit 0x4 is set, so the first pass also matches masks 0x6 and
                // 0x5: it draws both backgrounds, using whatever mPageIndex holds, and sets the
                // click handler.
                mDirtyFlags = 0x4L;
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
        // Id 25 sets the view model, 20 sets the page index, and any other id returns false. For
        // id 20 a null value throws NullPointerException when it is unboxed to int.
        if (25 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else if (20 == variableId) {
            setPageIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        // Bit 0x1 is tested only by mask 0x5, so the click handler is redone but neither
        // background is redrawn.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setPageIndex(int pageIndex) {
        // Bit 0x2 is tested only by mask 0x6, so only the hot container background is redrawn.
        this.mPageIndex = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setter running during this pass
            // sets new bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchViewModel viewModel = mViewModel;
        int pageIndex = mPageIndex;
        Function1 viewModelPlanClick = null;

        // With a null view model the handler stays null, and null is what clickWithTrigger
        // receives.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModelPlanClick = viewModel.getPlanClick();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // pageIndex is handed to setBackgroundShape alongside fixed dimension and color
            // arguments.
            ViewBindAdapter.setBackgroundShape(this.hotContainer, hotContainer.getResources().getDimension(2131165688), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ViewDataBinding.g(2131099720, hotContainer), pageIndex, hotContainer.getResources().getDimension(2131165334), 0, 0, 0, 0f, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindAdapter.setBackgroundShape(this.mboundView2, 0, 0, 0, 0, 0, 0, mboundView2.getResources().getDimension(2131165379), mboundView2.getResources().getDimension(2131165379), 0, 0, 0, 0, 0f, 0, ViewDataBinding.g(2131099754, mboundView2), 0, 0f, 0, 0, 0, 0f, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindAdapter.clickWithTrigger(this.resultContainer, viewModelPlanClick);
        }
    }
}
