/*
 * Concrete left-row binding that finds its views in the inflated tree and shows or hides parts of
 * the row based on a ChatRecord. The public constructor has mapBindings fill a 50-slot array using
 * sViewsWithIds; the private one casts each slot into the parent's fields, clears view tags and
 * queues the first pass through invalidateAll. setChatRecord sets bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under lock, turns the record's two state values
 * into booleans, and applies the time text, the visibility of six views and a background shape
 * that is applied only on full passes.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.LinearLayoutShape;

public class ItemChatLeftLayoutBindingImpl extends ItemChatLeftLayoutBinding {

    /**
     * Maps the remaining view ids to slots 9 through 49; slots 0 through 8 are not listed because
     * they hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363384, 9);
        sViewsWithIds.put(2131361896, 10);
        sViewsWithIds.put(2131362867, 11);
        sViewsWithIds.put(2131362932, 12);
        sViewsWithIds.put(2131362933, 13);
        sViewsWithIds.put(2131362930, 14);
        sViewsWithIds.put(2131362931, 15);
        sViewsWithIds.put(2131362934, 16);
        sViewsWithIds.put(2131362140, 17);
        sViewsWithIds.put(2131362514, 18);
        sViewsWithIds.put(2131362515, 19);
        sViewsWithIds.put(2131362517, 20);
        sViewsWithIds.put(2131362044, 21);
        sViewsWithIds.put(2131362518, 22);
        sViewsWithIds.put(2131363105, 23);
        sViewsWithIds.put(2131363106, 24);
        sViewsWithIds.put(2131362496, 25);
        sViewsWithIds.put(2131362739, 26);
        sViewsWithIds.put(2131361980, 27);
        sViewsWithIds.put(2131362460, 28);
        sViewsWithIds.put(2131362105, 29);
        sViewsWithIds.put(2131362151, 30);
        sViewsWithIds.put(2131363069, 31);
        sViewsWithIds.put(2131362397, 32);
        sViewsWithIds.put(2131363393, 33);
        sViewsWithIds.put(2131363381, 34);
        sViewsWithIds.put(2131362951, 35);
        sViewsWithIds.put(2131362221, 36);
        sViewsWithIds.put(2131362740, 37);
        sViewsWithIds.put(2131362738, 38);
        sViewsWithIds.put(2131362519, 39);
        sViewsWithIds.put(2131362524, 40);
        sViewsWithIds.put(2131363021, 41);
        sViewsWithIds.put(2131362721, 42);
        sViewsWithIds.put(2131362118, 43);
        sViewsWithIds.put(2131362723, 44);
        sViewsWithIds.put(2131362058, 45);
        sViewsWithIds.put(2131362072, 46);
        sViewsWithIds.put(2131362056, 47);
        sViewsWithIds.put(2131362057, 48);
        sViewsWithIds.put(2131363108, 49);
    }

    /**
     * timeText and the three layouts below sit in slots 2, 6, 7 and 8 and exist only in this
     * subclass; executeBindings sets their text or visibility.
     */
    public final TextView timeText;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public ItemChatLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 50 is the slot count, covering 0 through 49, the highest slot in sViewsWithIds; null
        // passes no include layouts, so slot 9 arrives as a plain view that the private
        // constructor binds itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    private ItemChatLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at that position, so a view of another type at
        // that id throws ClassCastException here; slot 9 becomes a vip-card binding only when it
        // is present, and null otherwise.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (ImageView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (LinearLayoutShape) bindings[45]
            , (TextView) bindings[46]
            , (ImageView) bindings[29]
            , (ImageView) bindings[43]
            , (TextView) bindings[17]
            , (ImageView) bindings[30]
            , (ImageView) bindings[36]
            , (ImageView) bindings[32]
            , (ImageView) bindings[28]
            , (View) bindings[25]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (LinearLayoutShape) bindings[20]
            , (TextView) bindings[22]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (LinearLayout) bindings[42]
            , (RecyclerView) bindings[44]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[37]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[35]
            , (TextView) bindings[5]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[23]
            , (RecyclerView) bindings[24]
            , (View) bindings[49]
            , bindings[9] != null ? ItemChatLeftLayoutVipCardBinding.bind((View) bindings[9]) : null
            , (ImageView) bindings[33]
            );
        this.timeText = (TextView) bindings[2];
        // Clears the tag that mapBindings matched on, leaving the view's tag free; the same is
        // done for each bound view below.
        this.timeText.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[6];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[7];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[8];
        this.layoutThird.setTag(null);
        this.failedText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass with bit 0x2; because 0x3 includes 0x2, that pass also runs the
        // record block, so a row with no record yet shows the defaults.
        invalidateAll();
    }
    @Override
    public final void setChatRecord(ChatRecord ChatRecord) {
        // Stored before the dirty bit is set and the rebind is requested, so the pass those
        // trigger reads this record.
        this.mChatRecord = ChatRecord;
        synchronized(this) {
            // Bit 0x1 marks only the record-dependent views stale; the background bit stays clear,
            // so the shape is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable accepts for the record; listeners for that property
        // are notified.
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setChatRecord arriving mid-pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the record is null: both state values count as 0 and the time
        // stays null.
        int androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState = 0;
        ChatRecord chatRecord = mChatRecord;
        int androidxDatabindingViewDataBindingSafeUnboxChatRecordResponseResult = 0;
        boolean chatRecordMoreState0 = false;
        String chatRecordTime = null;
        boolean chatRecordResponseResultN2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState1 = false;
        boolean chatRecordResponseResultN1 = false;
        boolean chatRecordResponseResult0 = false;

        // The 0x3 mask lets either bit run this block: a new record (0x1) or a full invalidate
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (chatRecord != null) {
                    androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState = chatRecord.getMoreState();
                    androidxDatabindingViewDataBindingSafeUnboxChatRecordResponseResult = chatRecord.getResponseResult();
                    chatRecordTime = chatRecord.getTime();
                }

                // Example: moreState 1 and responseResult -2 give moreState0 false, moreState1
                // true, and only the -2 check true, so layoutThird and failedText receive true and
                // the others false; a null record gives 0 and 0, so layoutFirst and layoutSecond
                // receive true.
                chatRecordMoreState0 = androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState == 0;
                androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState1 = androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState == 1;
                chatRecordResponseResultN2 = androidxDatabindingViewDataBindingSafeUnboxChatRecordResponseResult == -2;
                chatRecordResponseResultN1 = androidxDatabindingViewDataBindingSafeUnboxChatRecordResponseResult == -1;
                chatRecordResponseResult0 = androidxDatabindingViewDataBindingSafeUnboxChatRecordResponseResult == 0;
        }

        // Same mask as the block above, so the values just computed are always applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the record is null or has no time.
            TextViewBindingAdapter.setText(this.timeText, chatRecordTime);
            // Of layoutFirst, failedText and errorText, exactly one receives true when the result
            // is 0, -2 or -1, and all three receive false for any other value; layoutSecond and
            // layoutThird never both receive true.
            ViewBindAdapter.showOrGone(this.layoutFirst, chatRecordResponseResult0);
            ViewBindAdapter.showOrGone(this.layoutSecond, chatRecordMoreState0);
            ViewBindAdapter.showOrGone(this.layoutThird, androidxDatabindingViewDataBindingSafeUnboxChatRecordMoreState1);
            ViewBindAdapter.showOrGone(this.failedText, chatRecordResponseResultN2);
            ViewBindAdapter.showOrGone(this.errorText, chatRecordResponseResultN1);
        }
        // Only bit 0x2 reaches here, so the background is set on the first pass and after
        // invalidateAll, but not when only the record changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // The first argument is read from a dimension resource and one later argument from a
            // color resource, both looked up through the view at bind time; every other argument
            // is zero.
            ViewBindAdapter.setBackgroundShape(this.contentLayout, this.contentLayout.getResources().getDimension(2131165487), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0
                    , 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099760), 0, 0.0f
                    , 0, 0, 0, 0.0f, 0);
        }
    }
    /**
     * Sets the binding variable value.
     * @return true if the variable is set, false if it is not found in the binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 3 is the record; the cast throws ClassCastException for a non-ChatRecord value, while
        // null is passed on to setChatRecord.
        if (3 == variableId) {
            setChatRecord((ChatRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in; the next pass still updates every view, because
            // both masks in executeBindings include 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
