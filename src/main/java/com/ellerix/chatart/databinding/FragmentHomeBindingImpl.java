/*
 * Binds the home layout. The public constructor collects 21 view slots from the inflated root,
 * passes 17 of them to FragmentHomeBinding, keeps two more itself and then calls invalidateAll().
 * That call sets bit 0x2 and requests a rebind, and the next executeBindings() applies backgrounds
 * built from dimension and color resources to five views through ViewBindAdapter. No variable and
 * no observable field changes any view, so the backgrounds are applied again only after another
 * invalidateAll().
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.home.HomeViewModel;
import com.ellerix.chatart.widget.view.LoginLinearLayout;
import com.ellerix.core.bind.ViewBindAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll() narrows it to 0x2 before any executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views at indices 4 and 5 have no field in the base class, so they are kept here for executeBindings().
     */
    public final View mboundView4;
    public final LinearLayout mboundView5;

    static {
        sViewsWithIds.put(2131363264, 6);
        sViewsWithIds.put(2131362043, 7);
        sViewsWithIds.put(2131362055, 8);
        sViewsWithIds.put(2131362708, 9);
        sViewsWithIds.put(2131362781, 10);
        sViewsWithIds.put(2131361953, 11);
        sViewsWithIds.put(2131361891, 12);
        sViewsWithIds.put(2131361889, 13);
        sViewsWithIds.put(2131361895, 14);
        sViewsWithIds.put(2131362381, 15);
        sViewsWithIds.put(2131361940, 16);
        sViewsWithIds.put(2131362500, 17);
        sViewsWithIds.put(2131361879, 18);
        sViewsWithIds.put(2131362555, 19);
        sViewsWithIds.put(2131363392, 20);
    }

    /**
     * mapBindings fills an array of 21 slots: views whose id is in sViewsWithIds go to the listed
     * index (6 to 20), and slots 0 to 5 are filled from the layout's binding tags.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, cast to LoginLinearLayout; slots 4 and 5 have no base field.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[16]
            , (ComposeView) bindings[11]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[15]
            , (ComposeView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[20]
            );
        // Once the tagged views are held in fields their tags are cleared, and setRootTag(root)
        // then attaches this binding to the root.
        this.chatInputLayout.setTag(null);
        this.tipText.setTag(null);
        ((LoginLinearLayout) bindings[0]).setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This call comes after every field is assigned, because the rebind it schedules reads
        // chatInputLayout, tipText, mboundView4, mboundView5 and contentLayout.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flag is copied and cleared under the lock, and the views are updated outside it. An
        // invalidateAll() that arrives during the update sets the bit again and causes another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0x2 is ever set here, and only by invalidateAll(). The backgrounds are therefore applied
        // once after each invalidateAll() and never in response to a variable.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Across the five calls only the leading dimension and the resource colors change, and
            // all of them are read from resources at bind time.
            ViewBindAdapter.setBackgroundShape(this.chatInputLayout, this.chatInputLayout.getResources().getDimension(2131165465), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.chatInputLayout, 2131099730), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(this.tipText, this.tipText.getResources().getDimension(2131165709), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.tipText, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.mboundView4, 2131099715), 0, 0.0f, ViewDataBinding.getColorFromResource(this.mboundView4, 2131099737), 0, 0, 0.0f, 0);
            // mboundView5 and contentLayout use the same dimension resource and differ only in
            // color.
            ViewBindAdapter.setBackgroundShape(this.mboundView5, this.mboundView5.getResources().getDimension(2131165397), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.mboundView5, 2131099730), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(this.contentLayout, this.contentLayout.getResources().getDimension(2131165397), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099765), 0, 0.0f, 0, 0, 0, 0.0f, 0);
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
            // The flag is assigned rather than ORed, and 0x2 is the only bit executeBindings()
            // tests.
            mDirtyFlags = 0x2L;
        }
        // requestRebind() asks the base class to schedule executeBindings() instead of running it
        // here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 37 is accepted. The value is cast to HomeViewModel, so a non-null value of
        // another type throws ClassCastException, while null passes. Nothing is stored and no
        // dirty bit is set.
        if (37 == variableId) {
            HomeViewModel viewModel = (HomeViewModel) variable;
            return true;
        }
        // Returning false for any other id tells the caller that this layout does not handle that
        // variable.
        return false;
    }
}
