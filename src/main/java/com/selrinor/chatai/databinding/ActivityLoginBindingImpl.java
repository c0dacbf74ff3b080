/*
 * Keeps the login screen's two explanation text views in step with a LoginViewModel. The binding
 * watches four LiveData values from the model and writes text and visibility into mboundView1 and
 * passwordExplainView. A LiveData change reaches m, which sets one bit in mDirtyFlags.
 * setViewModel sets 0x10, and the constructor sets 0x20 for the first pass. executeBindings takes
 * and clears the bits under the lock, then re-reads and re-registers only the LiveData whose masks
 * match and touches only the affected views.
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

import com.selrinor.chatai.ui.user.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Ten entries point fixed keys at slots 3 to 12. Slots 0 to 2 are the root, mboundView1 and
     * passwordExplainView, the only views the bindings write.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Shows the email explanation text. Its visibility comes from the email input state through
     * showOrInVisible.
     */
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(2131296629, 3);
        sViewsWithIds.put(2131296983, 4);
        sViewsWithIds.put(2131296647, 5);
        sViewsWithIds.put(2131297149, 6);
        sViewsWithIds.put(2131296675, 7);
        sViewsWithIds.put(2131296821, 8);
        sViewsWithIds.put(2131296691, 9);
        sViewsWithIds.put(2131296692, 10);
        sViewsWithIds.put(2131297033, 11);
        sViewsWithIds.put(2131297251, 12);
    }

    public ActivityLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the slot count, one more than the highest index used (12).
        this(bindingComponent, root, ViewDataBinding.l(root, 13, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ActivityLoginBinding constructor's parameter order, so slot 9
        // becomes layoutRegister and slot 10 becomes layoutLogin.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (MaterialButton) bindings[8]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on the three views that executeBindings writes, plus the root
        // layout.
        this.passwordExplainView.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bits 0x1 and 0x2 are the password state and text, 0x4 and 0x8 the email text and
                // state, 0x10 the model and 0x20 the first pass. Every mask includes 0x30, so this
                // value fills every view on the first pass.
                mDirtyFlags = 0x20L;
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
        if (25 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        // Setting 0x10 makes all four sections re-fetch and re-register their LiveData from the
        // new model. A null model drops the observers, leaves the texts null and sets visibilities
        // to 0.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordExpalinText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailExpalinText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputSate((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> viewModelPasswordInputSate, int fieldId) {
        // Bit 0x1 is tested with mask 0x31 and drives passwordExplainView visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which mask 0x32 turns into a new passwordExplainView text.
     */
    private boolean onChangeViewModelPasswordExpalinText(LiveData<String> viewModelPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which mask 0x34 turns into a new mboundView1 text.
     */
    private boolean onChangeViewModelEmailExpalinText(LiveData<String> viewModelEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which mask 0x38 turns into a new mboundView1 visibility.
     */
    private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> viewModelEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when the model or its LiveData is null, because writes
        // use the same masks as the computations.
        int viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = 0;
        int viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = 0;
        LoginViewModel viewModel = mViewModel;
        String viewModelPasswordExpalinTextAndroidString = null;
        String viewModelEmailExpalinTextAndroidString = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a password state change gives dirty 0x1. Only 0x31 overlaps it (0x32,
            // 0x34 and 0x38 all give 0), so only this section and the visibility write at the end
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelPasswordInputSate = null;
                if (viewModel != null) {
                    viewModelPasswordInputSate = viewModel.getPasswordInputSate();
                }
                // Re-points the observer for field 0 at the model's current LiveData, or drops it
                // when that is null, so later changes return through m with id 0.
                updateLiveDataRegistration(0, viewModelPasswordInputSate);

                // safeUnbox turns a null or unset Boolean into false.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = ViewDataBinding.safeUnbox((viewModelPasswordInputSate != null) ? viewModelPasswordInputSate.getValue() : null);
                // With no model, the visibility stays 0, which is View.VISIBLE.
                viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = ((viewModel) != null) ? viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate) : 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelPasswordExpalinText = null;
                if (viewModel != null) {
                    viewModelPasswordExpalinText = viewModel.getPasswordExpalinText();
                }
                updateLiveDataRegistration(1, viewModelPasswordExpalinText);

                // With no LiveData, the text stays null.
                if (viewModelPasswordExpalinText != null) {
                    viewModelPasswordExpalinTextAndroidString = viewModelPasswordExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelEmailExpalinText = null;
                if (viewModel != null) {
                    viewModelEmailExpalinText = viewModel.getEmailExpalinText();
                }
                updateLiveDataRegistration(2, viewModelEmailExpalinText);

                if (viewModelEmailExpalinText != null) {
                    viewModelEmailExpalinTextAndroidString = viewModelEmailExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelEmailInputSate = null;
                if (viewModel != null) {
                    viewModelEmailInputSate = viewModel.getEmailInputSate();
                }
                updateLiveDataRegistration(3, viewModelEmailInputSate);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = ViewDataBinding.safeUnbox((viewModelEmailInputSate != null) ? viewModelEmailInputSate.getValue() : null);
                // The email state uses showOrInVisible, while the password state uses showOrGone.
                viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = ((viewModel) != null) ? viewModel.showOrInVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate) : 0;
            }
        }
        // Each write is guarded by the mask of the section that computed its value, so a view is
        // touched only when its own input or the model changed.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.a(this.mboundView1, viewModelEmailExpalinTextAndroidString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setVisibility(viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.a(this.passwordExplainView, viewModelPasswordExpalinTextAndroidString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.passwordExplainView.setVisibility(viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate);
        }
    }
}
