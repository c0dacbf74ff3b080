/*
 * Pushes a PhoneLoginViewModel's four LiveData values into the phone-login layout: two strings
 * become the text of two TextViews, and two booleans set those views' visibility. A LiveData
 * change reaches m(), which sets one bit in dirtyFlags; setViewModel sets the view-model bit and
 * the constructor sets the initial bit. e() then takes and clears all bits at once and reruns only
 * the blocks whose masks meet them, so each view write is tied to the bits it depends on. Every
 * flag access holds the object's lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.user.login.photo.PhoneLoginViewModel;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    /**
     * Its values 6 to 12 are the slots passed only to the superclass; slots 1 to 5 are not listed,
     * and these are the views whose tags the constructor clears and that e() writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-3: observed LiveData, bit 4: view model, bit 5: initial binding
    public long dirtyFlags = -1L;
    /**
     * mboundView1 and mboundView3 only get a background shape on the first pass; the TextViews
     * mboundView2 and mboundView4 take the number and code explain texts and their visibilities.
     */
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;

    static {
        sViewsWithIds.put(2131297275, 6);
        sViewsWithIds.put(2131296997, 7);
        sViewsWithIds.put(2131296493, 8);
        sViewsWithIds.put(2131296682, 9);
        sViewsWithIds.put(2131297033, 10);
        sViewsWithIds.put(2131297251, 11);
        sViewsWithIds.put(2131296495, 12);
    }

    public ActivityPhoneLoginBindingImpl(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.l(v, 13, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ActivityPhoneLoginBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers do not follow the parameter order: for example, phoneInput comes from slot
        // 7, codeInput from slot 8 and loginTypeSwitch from slot 5.
        super(bindingComponent, v, (EditText) bindings[8], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[5], (EditText) bindings[7], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[6]);
        this.loginTypeSwitch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        v.setTag(2131296550, this);
        synchronized (this) {
            // Only the initial bit 0x20 is set here. It lies inside 0x3f and inside every
            // per-field mask, so the first pass runs every block, with a null mViewModel if none
            // has been set yet.
            dirtyFlags = 32L;
        }
        this.o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Each localFieldId is the first argument of a v call in e(), for example 0 for
        // getNumberInputSate; renumbering one side without the other would mark the wrong bit. Ids
        // outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return updateLiveDataNumberInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return updateLiveDataCodeInputSate((LiveData<Boolean>) object, fieldId);
            case 2 :
                return updateLiveDataNumberExplainText((LiveData<String>) object, fieldId);
            case 3 :
                return updateLiveDataCodeExplainText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of the whole LiveData value
    private boolean updateLiveDataNumberInputSate(LiveData<Boolean> liveDataNumberInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataCodeInputSate(LiveData<Boolean> liveDataCodeInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataNumberExplainText(LiveData<String> liveDataNumberExplainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataCodeExplainText(LiveData<String> liveDataCodeExplainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            // Any id other than 25 stores nothing, and the caller sees false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PhoneLoginViewModel viewModel) {
        // The model is stored before bit 0x10 is marked, so the pass that bit triggers reads the
        // new model; the 25 given to d is the same id t() accepts.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        d(25);
        this.o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, then works on the copy without the lock,
        // so a bit set while the views are being updated stays for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        PhoneLoginViewModel viewModel = mViewModel;
        // A null viewModel leaves these defaults in place, so the views get null text and
        // visibility 0, which is View.VISIBLE.
        String viewModelGetCodeExplainTextGetValue = null;
        String viewModelGetNumberExplainTextGetValue = null;
        int viewModelShowOrInVisibleViewModelGetNumberInputSateGetValueEmpty = 0;
        int viewModelShowOrInVisibleViewModelGetCodeInputSateGetValueEmpty = 0;

        // Worked mask: a change to the number explain text sets 0x4, so only the 0x34 block (bits
        // 2, 4, 5) runs and only mboundView2's text is set below; its visibility, tied to 0x31, is
        // left as it is.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Each guard combines one LiveData bit with the view-model bit 0x10 and the initial
            // bit 0x20, so a new model or the first pass refreshes all four values.
            if ((dirtyFlags & 0x31L) != 0L) {
                    LiveData<Boolean> viewModelGetNumberInputSate = ((viewModel != null) ? viewModel.getNumberInputSate() : null);
                    v(0, viewModelGetNumberInputSate);
                    boolean viewModelGetNumberInputSateGetValueEmpty = ViewDataBinding.p(((viewModelGetNumberInputSate != null) ? viewModelGetNumberInputSate.getValue() : null));
                    // The int from showOrInVisible goes straight to setVisibility, so it has to be
                    // a View visibility constant; a null model leaves 0.
                    viewModelShowOrInVisibleViewModelGetNumberInputSateGetValueEmpty = ((viewModel != null) ? viewModel.showOrInVisible(viewModelGetNumberInputSateGetValueEmpty) : 0);
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                    LiveData<Boolean> viewModelGetCodeInputSate = ((viewModel != null) ? viewModel.getCodeInputSate() : null);
                    v(1, viewModelGetCodeInputSate);
                    boolean viewModelGetCodeInputSateGetValueEmpty = ViewDataBinding.p(((viewModelGetCodeInputSate != null) ? viewModelGetCodeInputSate.getValue() : null));
                    viewModelShowOrInVisibleViewModelGetCodeInputSateGetValueEmpty = ((viewModel != null) ? viewModel.showOrInVisible(viewModelGetCodeInputSateGetValueEmpty) : 0);
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                    LiveData<String> viewModelGetNumberExplainText = ((viewModel != null) ? viewModel.getNumberExplainText() : null);
                    v(2, viewModelGetNumberExplainText);
                    viewModelGetNumberExplainTextGetValue = ((viewModelGetNumberExplainText != null) ? viewModelGetNumberExplainText.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                    LiveData<String> viewModelGetCodeExplainText = ((viewModel != null) ? viewModel.getCodeExplainText() : null);
                    v(3, viewModelGetCodeExplainText);
                    viewModelGetCodeExplainTextGetValue = ((viewModelGetCodeExplainText != null) ? viewModelGetCodeExplainText.getValue() : null);
            }
        }
        // Bit 0x20 is set only by the constructor in this class, so these background shapes are
        // applied on the first pass and are not redone on LiveData or view-model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            float loginTypeSwitchDimension = this.loginTypeSwitch.getResources().getDimension(2131165357);
            ViewBindAdapter.setBackgroundShape(this.loginTypeSwitch, loginTypeSwitchDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131100548, this.loginTypeSwitch), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            float mboundView1Dimension = this.mboundView1.getResources().getDimension(2131165688);
            ViewBindAdapter.setBackgroundShape(this.mboundView1, mboundView1Dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099725, this.mboundView1), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // mboundView3 receives the same dimension and resource ids as mboundView1.
            float mboundView3Dimension = this.mboundView3.getResources().getDimension(2131165688);
            ViewBindAdapter.setBackgroundShape(this.mboundView3, mboundView3Dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099725, this.mboundView3), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // Each setter reuses the mask of the block that computed its value, so no view is written
        // with a default left over from a skipped block.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.a(this.mboundView2, viewModelGetNumberExplainTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.mboundView2.setVisibility(viewModelShowOrInVisibleViewModelGetNumberInputSateGetValueEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.a(this.mboundView4, viewModelGetCodeExplainTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.mboundView4.setVisibility(viewModelShowOrInVisibleViewModelGetCodeInputSateGetValueEmpty);
        }
    }
}
