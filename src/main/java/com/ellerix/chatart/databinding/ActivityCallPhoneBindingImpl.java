/*
 * Drives the call screen's views from two ints. callStatus decides which views are shown or gone,
 * and callMode is fed into microphoneIv's background. Each setter records its value, sets a dirty
 * bit and requests a rebind. executeBindings then takes the bits, derives a set of status tests
 * and applies only the groups whose mask was hit. There are no observable fields, so onFieldChange
 * never triggers anything.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.voice.WXVoiceButton;
import com.ellerix.chatart.widget.view.MyView;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityCallPhoneBindingImpl extends ActivityCallPhoneBinding  {

    /**
     * Gives slots 9 to 23 of mapBindings' array to views found by id; slots 0 to 8 are the root
     * and the tagged views cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362010, 9);
        sViewsWithIds.put(2131363412, 10);
        sViewsWithIds.put(2131362943, 11);
        sViewsWithIds.put(2131362966, 12);
        sViewsWithIds.put(2131362909, 13);
        sViewsWithIds.put(2131362942, 14);
        sViewsWithIds.put(2131362940, 15);
        sViewsWithIds.put(2131362093, 16);
        sViewsWithIds.put(2131363133, 17);
        sViewsWithIds.put(2131363141, 18);
        sViewsWithIds.put(2131362135, 19);
        sViewsWithIds.put(2131362136, 20);
        sViewsWithIds.put(2131362879, 21);
        sViewsWithIds.put(2131362963, 22);
        sViewsWithIds.put(2131362944, 23);
    }
    // dirty flag bits: 0x1 callStatus, 0x2 callMode, 0x4 static bindings
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;

    public ActivityCallPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at 0, tagged views 1 to 8 and id-mapped views 9 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityCallPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields by position, so slot 2 becomes microphoneIv and slot 1
        // becomes soundBounce.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (ImageView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (MyView) bindings[1]
            , (WXVoiceButton) bindings[10]
            );
        this.microphoneIv.setTag(null);
        this.connectTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.microphoneLayout.setTag(null);
        this.ponderRing.setTag(null);
        this.soundBounce.setTag(null);
        setRootTag(root);
        // Starts a full pass; because 0x4 is in the masks 0x5, 0x6 and 0x4, the first
        // executeBindings applies visibility and both background shapes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            // (int) casts through Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setCallStatus((int) variable);
        }
        else if (36 == variableId) {
            setCallMode((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCallStatus(int CallStatus) {
        this.mCallStatus = CallStatus;
        synchronized(this) {
            // Bit 0x1 feeds only the visibility group (mask 0x5). callMode uses 0x2, which only
            // the microphoneIv background reads (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setCallMode(int CallMode) {
        this.mCallMode = CallMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was built with no observable slots, so no field change
        // can reach this class.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called during the pass sets a new bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callStatus = mCallStatus;
        int callMode = mCallMode;
        boolean callStatusIs3 = false;
        boolean callModeIsCAM = false;
        boolean callStatusIsCallEnded = false;
        boolean callStatusIsNot4 = false;
        boolean callStatusIsNONE = false;
        boolean callStatusIs2 = false;
        boolean callStatusIsCalling = false;
        boolean callStatusIs1Or2 = false;
        boolean callStatusIs3Or4 = false;
        boolean callStatusIs1Or2Or5 = false;

        // Each flag is a plain comparison on callStatus; callModeIsCAM is true for callStatus 4.
        if ((dirtyFlags & 0x5L) != 0) {
                callStatusIs3 = (callStatus) == (3);
                callModeIsCAM = (callStatus) == (4);
                callStatusIsCallEnded = (callStatus) == (1);
                callStatusIsNot4 = (callStatus) != (4);
                callStatusIsNONE = (callStatus) == (0);
                callStatusIs2 = (callStatus) == (2);
                callStatusIsCalling = (callStatus) == (-1);
            dirtyFlags |= callStatusIs3 ? 0x40L : 0x20L;
            dirtyFlags |= callStatusIsCallEnded ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            callStatusIs1Or2 = callStatusIsCallEnded || callStatusIs2;
            callStatusIs3Or4 = callStatusIs3 || callModeIsCAM;
            // 0x80 marks that the status is neither 1 nor 2
            if (callStatusIs1Or2) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
        }
        // Depends on the 0x80 bit set just above, so it is true only when the status is neither 1
        // nor 2 and equals 5. For example, status 5 gives callStatusIs1Or2 false, then bit 0x80,
        // then callStatusIs5 true, which shows mboundView7.
        boolean callStatusIs5 = (dirtyFlags & 0x80L) != 0 && callStatus == 5;
        if ((dirtyFlags & 0x5L) != 0) {
            callStatusIs1Or2Or5 = callStatusIs1Or2 || callStatusIs5;
        }
        // Worked case for status 3: microphoneIv (not 4) and microphoneLayout (3 or 4) are shown,
        // while mboundView4, mboundView6, mboundView7, ponderRing and soundBounce are gone. Status
        // -1 shows only microphoneIv and mboundView6.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindAdapter.showOrGone(this.microphoneIv, callStatusIsNot4);
            ViewBindAdapter.showOrGone(this.mboundView4, callStatusIsNONE);
            ViewBindAdapter.showOrGone(this.mboundView6, callStatusIsCalling);
            ViewBindAdapter.showOrGone(this.mboundView7, callStatusIs1Or2Or5);
            ViewBindAdapter.showOrGone(this.microphoneLayout, callStatusIs3Or4);
            ViewBindAdapter.showOrGone(this.ponderRing, callStatusIs2);
            ViewBindAdapter.showOrGone(this.soundBounce, callModeIsCAM);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // callMode goes in the argument slot where the other shape calls pass a color from
            // getColorFromResource, so the int is used directly as that value.
            ViewBindAdapter.setBackgroundShape(this.microphoneIv, this.microphoneIv.getResources().getDimension(2131165359), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, callMode, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // The connectTv background depends on neither variable, so only invalidateAll's bit 0x4
        // runs it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.connectTv, this.connectTv.getResources().getDimension(2131165653), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.connectTv, 2131099786), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
}
