/*
 * Keeps the registration screen's validation messages in step with a RegisterViewModel: two
 * LiveData strings become the text of the email and password error views, and three LiveData
 * booleans set the visibility of those views and of the password hint. A change on an observed
 * LiveData reaches m() and sets one of the five low bits, setViewModel sets 0x20, and the
 * constructor sets 0x40. e() takes and clears the bits under the lock and reruns only the blocks
 * whose masks they meet.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrinor.chatai.ui.user.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Its values 4 to 12 cover the slots the superclass only stores; slots 1 to 3 are not listed,
     * and these are the error and hint texts whose tags the constructor clears and that e()
     * writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-4: observed LiveData, bit 5: view model, bit 6: initial binding
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296629, 4);
        sViewsWithIds.put(2131296983, 5);
        sViewsWithIds.put(2131296647, 6);
        sViewsWithIds.put(2131296510, 7);
        sViewsWithIds.put(2131296509, 8);
        sViewsWithIds.put(2131297055, 9);
        sViewsWithIds.put(2131296390, 10);
        sViewsWithIds.put(2131297033, 11);
        sViewsWithIds.put(2131297251, 12);
    }

    public ActivityRegisterBindingImpl(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.l(v, 13, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ActivityRegisterBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers do not follow the parameter order: emailErrorText is slot 1,
        // passwordErrorText slot 2, passwordHintText slot 3, and passwordInput slot 5.
        super(bindingComponent, v, (TextView) bindings[10], (ImageView) bindings[8], (EditText) bindings[7], (TextView) bindings[3], (TextView) bindings[1], (EditText) bindings[4], (ImageView) bindings[6], (EditText) bindings[5], (TextView) bindings[2], (ImageView) bindings[11], (MaterialButton) bindings[9], (TextView) bindings[12]);
        this.passwordHintText.setTag(null);
        this.emailErrorText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passwordErrorText.setTag(null);
        v.setTag(2131296550, this);
        synchronized (this) {
            // Only the initial bit 0x40 is set here. It lies inside 0x7f and inside every
            // per-field mask from 0x61 to 0x70, so the first pass computes and writes all five
            // values.
            dirtyFlags = 64L;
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
        // localFieldId is the first argument of the matching v call in e(): 0 for password state,
        // 1 for password text, 2 for confirm state, 3 for email text and 4 for email state. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return updateLiveDataPasswordInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return updateLiveDataPasswordExpalinText((LiveData<String>) object, fieldId);
            case 2 :
                return updateLiveDataConfirmPasswordInputSate((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return updateLiveDataEmailExpalinText((LiveData<String>) object, fieldId);
            case 4 :
                return updateLiveDataEmailInputSate((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of the whole LiveData value
    private boolean updateLiveDataPasswordInputSate(LiveData<Boolean> liveDataPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataPasswordExpalinText(LiveData<String> liveDataPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataConfirmPasswordInputSate(MutableLiveData<Boolean> liveDataConfirmPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataEmailExpalinText(LiveData<String> liveDataEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean updateLiveDataEmailInputSate(LiveData<Boolean> liveDataEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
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
            setViewModel((RegisterViewModel) variable);
        }
        else {
            // Any id other than 25 stores nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RegisterViewModel viewModel) {
        // The model is stored before 0x20 is marked, so the pass that bit triggers reads it; 25
        // matches the id t() accepts.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        d(25);
        this.o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so bits that m() sets while the views
        // update stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int viewModelShowOrGoneViewModelGetPasswordInputSateGetValueEmpty = 0;
        String viewModelGetEmailExpalinTextGetValue = null;
        // Read once, so every block in this pass sees the same model.
        RegisterViewModel viewModel = mViewModel;
        int viewModelShowOrInVisibleViewModelGetEmailInputSateGetValueEmpty = 0;
        int viewModelShowOrGoneViewModelGetConfirmPasswordInputSateGetValueEmpty = 0;
        String viewModelGetPasswordExpalinTextGetValue = null;

        // Worked mask: when the confirm-password LiveData fires, m(2, 0) sets 0x4; only the 0x64
        // block (bits 2, 5, 6) runs, and only passwordHintText's visibility is written below.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData<Boolean> viewModelPasswordInputSate = ((viewModel != null) ? viewModel.getPasswordInputSate() : null);
                    v(0, viewModelPasswordInputSate);
                    boolean viewModelGetPasswordInputSateGetValueEmpty = ViewDataBinding.p(((viewModelPasswordInputSate != null) ? viewModelPasswordInputSate.getValue() : null));
                    // The password error view takes its visibility from showOrGone, while the
                    // email error view below uses showOrInVisible; each result goes straight to
                    // setVisibility.
                    viewModelShowOrGoneViewModelGetPasswordInputSateGetValueEmpty = ((viewModel != null) ? viewModel.showOrGone(viewModelGetPasswordInputSateGetValueEmpty) : 0);
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                    LiveData<String> viewModelPasswordExpalinText = ((viewModel != null) ? viewModel.getPasswordExpalinText() : null);
                    v(1, viewModelPasswordExpalinText);
                    viewModelGetPasswordExpalinTextGetValue = ((viewModelPasswordExpalinText != null) ? viewModelPasswordExpalinText.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                    // This value drives passwordHintText, not an error text.
                    LiveData<Boolean> viewModelGetConfirmPasswordInputSate = ((viewModel != null) ? viewModel.getConfirmPasswordInputSate() : null);
                    v(2, viewModelGetConfirmPasswordInputSate);
                    boolean viewModelGetConfirmPasswordInputSateGetValueEmpty = ViewDataBinding.p(((viewModelGetConfirmPasswordInputSate != null) ? viewModelGetConfirmPasswordInputSate.getValue() : null));
                    viewModelShowOrGoneViewModelGetConfirmPasswordInputSateGetValueEmpty = ((viewModel != null) ? viewModel.showOrGone(viewModelGetConfirmPasswordInputSateGetValueEmpty) : 0);
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                    LiveData<String> viewModelEmailExpalinText = ((viewModel != null) ? viewModel.getEmailExpalinText() : null);
                    v(3, viewModelEmailExpalinText);
                    viewModelGetEmailExpalinTextGetValue = ((viewModelEmailExpalinText != null) ? viewModelEmailExpalinText.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                    LiveData<Boolean> viewModelEmailInputSate = ((viewModel != null) ? viewModel.getEmailInputSate() : null);
                    v(4, viewModelEmailInputSate);
                    boolean viewModelGetEmailInputSateGetValueEmpty = ViewDataBinding.p(((viewModelEmailInputSate != null) ? viewModelEmailInputSate.getValue() : null));
                    viewModelShowOrInVisibleViewModelGetEmailInputSateGetValueEmpty = ((viewModel != null) ? viewModel.showOrInVisible(viewModelGetEmailInputSateGetValueEmpty) : 0);
            }
        }
        // Each setter is guarded by the same mask as the block that produced its value, so a value
        // left at its default by a skipped block is never written.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.passwordHintText.setVisibility(viewModelShowOrGoneViewModelGetConfirmPasswordInputSateGetValueEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.a(this.emailErrorText, viewModelGetEmailExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.emailErrorText.setVisibility(viewModelShowOrInVisibleViewModelGetEmailInputSateGetValueEmpty);
        }
        // passwordErrorText gets its text under 0x62 and its visibility under 0x61, so a text
        // change alone does not reapply its visibility.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.a(this.passwordErrorText, viewModelGetPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.passwordErrorText.setVisibility(viewModelShowOrGoneViewModelGetPasswordInputSateGetValueEmpty);
        }
    }
}
