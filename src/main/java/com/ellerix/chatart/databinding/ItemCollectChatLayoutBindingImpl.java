/*
 * Binds a ChatCollect's time text, decides the visibility of three views and paints fixed
 * backgrounds on the card and its footer. The constructor maps nineteen views, passes fourteen to
 * the base class, keeps the root and slots 1 and 5 here, and calls invalidateAll. setCollect ORs
 * in bit 0x1 and requests a rebind. executeBindings recomputes the time and visibilities on either
 * bit, but repaints the backgrounds only when the 0x2 bit from invalidateAll is pending.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ellerix.chatart.entity.old.ChatCollect;
import com.ellerix.core.bind.ViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemCollectChatLayoutBindingImpl extends ItemCollectChatLayoutBinding  {

    /**
     * Maps the ids of views without binding expressions to slots 6 to 18 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362151, 6);
        sViewsWithIds.put(2131363069, 7);
        sViewsWithIds.put(2131362105, 8);
        sViewsWithIds.put(2131362974, 9);
        sViewsWithIds.put(2131362871, 10);
        sViewsWithIds.put(2131362876, 11);
        sViewsWithIds.put(2131363037, 12);
        sViewsWithIds.put(2131362628, 13);
        sViewsWithIds.put(2131362936, 14);
        sViewsWithIds.put(2131362937, 15);
        sViewsWithIds.put(2131363105, 16);
        sViewsWithIds.put(2131363106, 17);
        sViewsWithIds.put(2131362104, 18);
    }
    /**
     * Slots 0, 1 and 5 carry bindings but have no base-class field, so the subclass keeps them.
     */
    public final LinearLayout rootLayout;
    public final TextView mboundView1;
    public final LinearLayoutCompat mboundView5;

    /**
     * Begins as all ones; invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemCollectChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemCollectChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class parameters do not follow slot order: commentText is slot 2, footerLayout
        // slot 3 and descriptionText slot 4. These are the slots with binding expressions,
        // together with 0, 1 and 5.
        super(bindingComponent, root
            , (TextView) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (SeekBar) bindings[12]
            , (LinearLayout) bindings[3]
            , (ExpandableTextView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        // Tags are cleared on every view with a binding expression, slots 0 to 5 here; setRootTag
        // then records this binding on the root.
        this.footerLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 5 is the collect variable, also the id that notifyPropertyChanged sends in
        // setCollect. Other ids are refused with false, and a value that is not a ChatCollect
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setCollect((ChatCollect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCollect(ChatCollect Collect) {
        this.mCollect = Collect;
        synchronized(this) {
            // OR keeps any pending 0x2, so a setCollect right after construction gives 0x3 and
            // both the background block and the data blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps this pass consistent if setCollect runs on another thread
        // meanwhile. The defaults below are what a null collect produces.
        ChatCollect collect = mCollect;
        int collectIsShowViewFileUrlisNotEmpty = 0;
        int collectIsShowViewFileUrlisEmpty = 0;
        boolean collectFileUrlisNotEmpty = false;
        String collectTiem = null;

        // bit 0x1: collect changed, bit 0x2: static backgrounds
        if ((dirtyFlags & 0x3L) != 0) {
                if (collect != null) {
                    collectTiem = collect.getTiem();
                    // fileUrlisNotEmpty is evaluated once, and its result and its negation feed
                    // the two isShowView calls.
                    collectFileUrlisNotEmpty = collect.fileUrlisNotEmpty();
                }
                if (collect != null) {
                    collectIsShowViewFileUrlisNotEmpty = collect.isShowView(collectFileUrlisNotEmpty);
                }
                if (collect != null) {
                    collectIsShowViewFileUrlisEmpty = collect.isShowView(!collectFileUrlisNotEmpty);
                }
        }
        // Only a full invalidation repaints the backgrounds; a dirtyFlags of 0x1 skips this block
        // because neither shape depends on collect.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.rootLayout, this.rootLayout.getResources().getDimension(2131165419), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.footerLayout, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, this.footerLayout.getResources().getDimension(2131165397), this.footerLayout.getResources().getDimension(2131165397), 0.0F, this.footerLayout.getResources().getDimension(2131165397), 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.footerLayout, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With collect null, the time is set to null and all three visibilities are 0, which
            // is View.VISIBLE, so the file views and the text body show together.
            TextViewBindingAdapter.setText(this.mboundView1, collectTiem);
            // views for a file entry and the text body are shown alternately
            this.mboundView5.setVisibility(collectIsShowViewFileUrlisNotEmpty);
            this.descriptionText.setVisibility(collectIsShowViewFileUrlisEmpty);
            // commentText receives the same value as mboundView5, so in every pass the two appear
            // or hide together.
            this.commentText.setVisibility(collectIsShowViewFileUrlisNotEmpty);
        }
    }

}
