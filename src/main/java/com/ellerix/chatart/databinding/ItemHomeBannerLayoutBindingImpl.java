/*
 * Builds the banner binding straight from an inflated root view and paints matching rounded
 * backgrounds on two inner containers. The public constructor lets mapBindings collect ten views
 * into an array. The private one hands them to the superclass and keeps the two containers itself.
 * Then invalidateAll sets flag 1 and schedules executeBindings, the only place the backgrounds are
 * drawn.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemHomeBannerLayoutBindingImpl extends ItemHomeBannerLayoutBinding {
    /**
     * Layout ids are mapped to array slots 3 to 9. Slots 0 to 2 hold the views the private
     * constructor reads without an id lookup.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * These containers are held only by this subclass, read from slots 1 and 2, and each gets the
     * same background in executeBindings.
     */
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    static {
        viewIdMap.put(R.id.cover_image, 3);
        viewIdMap.put(R.id.player_view, 4);
        viewIdMap.put(R.id.title_text, 5);
        viewIdMap.put(R.id.content_frame, 6);
        viewIdMap.put(R.id.footer_text, 7);
        viewIdMap.put(R.id.card_view, 8);
        viewIdMap.put(R.id.contentLayout, 9);
    }

    public ItemHomeBannerLayoutBindingImpl(DataBindingComponent component, View view) {
        // 10 is the array size, one slot per view the layout binds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    // 从映射出的子View数组构造
    private ItemHomeBannerLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 0 becomes rightFrame.
        super(component, view, (ImageView) bindings[3], (FrameLayout) bindings[8],
                (FrameLayout) bindings[0], (PlayerView) bindings[5], (TextView) bindings[9], (CardView) bindings[4],
                (FrameLayout) bindings[6], (TextView) bindings[7]);
        // invalidateAll at the end of this constructor replaces this -1 with 1.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.rightFrame.setTag(null);
        this.leftContainer = (LinearLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[2];
        this.rightContainer.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Raises flag 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Flag 1 is the only bit used after construction, and only invalidateAll sets it, so this
        // block runs once per invalidation.
        if ((flags & 1L) != 0L) {
            View leftContainerView = this.leftContainer;
            ViewBindAdapter.setBackgroundShape(leftContainerView,
                    this.leftContainer.getResources().getDimension(2131165465),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.leftContainer, 2131099790),
                    0, 0.0f,
                    ViewDataBinding.getColorFromResource(this.leftContainer, 2131099759),
                    0, 0, 0.0f, 0);

            View rightContainerView = this.rightContainer;
            // The arguments are identical to the left container's, so both containers look the
            // same.
            ViewBindAdapter.setBackgroundShape(rightContainerView,
                    this.rightContainer.getResources().getDimension(2131165465),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.rightContainer, 2131099790),
                    0, 0.0f,
                    ViewDataBinding.getColorFromResource(this.rightContainer, 2131099759),
                    0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist here, so every id is reported as handled without storing anything.
        return true;
    }
}
