/*
 * Concrete binding for the record item whose views arrive through the constructor. The only thing
 * it binds is a background shape on regenerateTv, drawn when invalidateAll() has set bit 0x2 and
 * executeBindings() next runs; setVariable() recognises one id but changes no state, and
 * onFieldChange() ignores every field. Every reader and writer of the dirty word holds the
 * instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ellerix.chatart.entity.old.DrawRecordBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawRecordBindingImpl extends ItemDrawRecordBinding {

        /**
         * Twenty view-id keys paired with slot values 3 through 22.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131363384, 3);
            sViewsWithIds.put(2131362971, 4);
            sViewsWithIds.put(2131362960, 5);
            sViewsWithIds.put(2131362301, 6);
            sViewsWithIds.put(2131363049, 7);
            sViewsWithIds.put(2131363050, 8);
            sViewsWithIds.put(2131363230, 9);
            sViewsWithIds.put(2131362242, 10);
            sViewsWithIds.put(2131362449, 11);
            sViewsWithIds.put(2131362450, 12);
            sViewsWithIds.put(2131362962, 13);
            sViewsWithIds.put(2131361896, 14);
            sViewsWithIds.put(2131362871, 15);
            sViewsWithIds.put(2131361897, 16);
            sViewsWithIds.put(2131362866, 17);
            sViewsWithIds.put(2131362534, 18);
            sViewsWithIds.put(2131362872, 19);
            sViewsWithIds.put(2131363069, 20);
            sViewsWithIds.put(2131362993, 21);
            sViewsWithIds.put(2131362397, 22);
        }

        /**
         * Starts at zero, unlike siblings that start at -1; invalidateAll() sets bit 0x2.
         */
        public long dirtyFlags;

        public ItemDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, TextView textName,
                FrameLayout frameContainer, RecyclerView recyclerTags, ImageView imageAvatar, ImageView imageCover,
                ImageView imageLabel, TextView textTime, LinearLayout layoutActions, ComposeView composeContent,
                ImageView imageShare, RecyclerView recyclerImages, TextView textPrompt, TextView textPrice,
                TextView textStatus, TextView textCount, ImageView imageMore, ExpandableTextView textDescription,
                ImageView imageLock, LinearLayout layoutFooter, ItemChatLeftLayoutVipCardBinding includeVipCard) {
            super(bindingComponent, root, textName, frameContainer, recyclerTags, imageAvatar, imageCover,
                    imageLabel, textTime, layoutActions, composeContent, imageShare, recyclerImages, textPrompt,
                    textPrice, textStatus, textCount, imageMore, textDescription, imageLock, layoutFooter,
                    includeVipCard);
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                // Bit 0x2 is the only bit executeBindings() tests.
                dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns false for every field, so a field change never marks this binding dirty.
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            // Id 16 is accepted and its value cast to DrawRecordBean, so a value of another type
            // throws ClassCastException; the value is neither stored nor marked dirty, and any
            // other id returns false.
            if (16 == variableId) {
                DrawRecordBean item = (DrawRecordBean) variable;
                return true;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            // This local shadows the field of the same name, so the field is reached only through
            // this inside the block.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                // Zeroing under the lock means an invalidateAll() arriving while the shape is
                // drawn sets 0x2 again for the next pass.
                this.dirtyFlags = 0;
            }
            // No setter sets any bit, so this branch runs only after invalidateAll().
            if ((dirtyFlags & 0x2L) != 0) {
                View viewTextPrice = regenerateTv;
                // The first float comes from a dimension resource and one color from a color
                // resource; every other shape argument is zero.
                ViewBindAdapter.setBackgroundShape(viewTextPrice,
                        viewTextPrice.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(regenerateTv, 2131099781), 0,
                        0.0F, 0, 0, 0, 0.0F, 0);
            }
        }
}
