/*
 * Applies fixed rounded backgrounds to four views of the picture panel. Bit 1, set by
 * invalidateAll, is the only dirty bit, and executeBindings redraws all four views when it is set.
 * Nothing is observed and no variable is stored, so after a pass nothing changes until
 * invalidateAll runs again.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatPictureLayoutBindingImpl extends ChatPictureLayoutBinding {

    /**
     * Maps view ids to slots 5 to 10, though the constructor takes its views directly and never
     * reads this table.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363333, 5);
        viewIds.put(2131363332, 6);
        viewIds.put(2131362899, 7);
        viewIds.put(2131363205, 8);
        viewIds.put(2131362870, 9);
        viewIds.put(2131362883, 10);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is drawn until a
     * caller invalidates.
     */
    public long dirtyFlags;

    public ChatPictureLayoutBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            ImageView imageView,
            LinearLayout containerLayout,
            View overlayView,
            LinearLayout toolsLayout,
            RecyclerView recyclerView,
            ProgressBar progressBar,
            TextView titleView,
            TextView subtitleView,
            ImageView iconView,
            RoundedImageView thumbnailView
    ) {
        super(
                dataBindingComponent, view, imageView, containerLayout, overlayView, toolsLayout, recyclerView,
                progressBar, titleView, subtitleView, iconView, thumbnailView
        );
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and resetting the bits under the lock keeps an invalidation made during the pass
        // from being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 1) != 0) {
            // The image and the mask share one radius dimension and the two question texts share
            // another; each value is read from that view's own resources.
            float imageRadius = imageView.getResources().getDimension(2131165375);
            float overlayRadius = pictureMask.getResources().getDimension(2131165375);
            float titleRadius = questionIv1.getResources().getDimension(2131165683);
            float subtitleRadius = questionIv2.getResources().getDimension(2131165683);

            ViewBindAdapter.setBackgroundShape(imageView, imageRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(imageView, 2131099724), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(pictureMask, overlayRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(pictureMask, 2131099803), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(questionIv1, titleRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(questionIv1, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(questionIv2, subtitleRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(questionIv2, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
