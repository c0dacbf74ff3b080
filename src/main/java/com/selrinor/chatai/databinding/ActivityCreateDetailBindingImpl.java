/*
 * Binds the create-detail screen to a CreateDetailViewModel. It shows or hides a stop-generate
 * control and the submit button from one boolean StateFlow, and wires the stop control's click
 * handler. That isShowStopGenerateButton flow is registered twice, under local ids 0 and 1, and
 * m() turns a notice for either id into bit 0x1 or 0x2. e() then recomputes only the view tied to
 * that bit. setViewModel sets bit 0x4, which falls in every mask, so a new model refreshes all
 * three bindings.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.create.detail.ChatNestedScrollView;
import com.selrinor.chatai.ui.create.detail.CreateDetailViewModel;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding  {

    /**
     * Keys view ids to slots 3 to 27. The constructor reads slots 0 to 2 without any entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296535, 3);
        sViewsWithIds.put(2131296750, 4);
        sViewsWithIds.put(2131296569, 5);
        sViewsWithIds.put(2131296507, 6);
        sViewsWithIds.put(2131296506, 7);
        sViewsWithIds.put(2131296528, 8);
        sViewsWithIds.put(2131297384, 9);
        sViewsWithIds.put(2131296810, 10);
        sViewsWithIds.put(2131297386, 11);
        sViewsWithIds.put(2131297113, 12);
        sViewsWithIds.put(2131297385, 13);
        sViewsWithIds.put(2131297387, 14);
        sViewsWithIds.put(2131296980, 15);
        sViewsWithIds.put(2131296981, 16);
        sViewsWithIds.put(2131296979, 17);
        sViewsWithIds.put(2131296982, 18);
        sViewsWithIds.put(2131296969, 19);
        sViewsWithIds.put(2131296970, 20);
        sViewsWithIds.put(2131296533, 21);
        sViewsWithIds.put(2131296534, 22);
        sViewsWithIds.put(2131296897, 23);
        sViewsWithIds.put(2131296501, 24);
        sViewsWithIds.put(2131296525, 25);
        sViewsWithIds.put(2131297139, 26);
        sViewsWithIds.put(2131296343, 27);
    }

    // bits 0-1: observed StateFlow fields, bit 2: view model, bit 3: initial binding
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 1 and has no superclass field. e() shows or hides it from the stop-generate
     * flag and attaches the stop click handler to it.
     */
    public final LinearLayout mboundView1;

    public ActivityCreateDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 28 covers indices 0 to 27, which the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.l(root, 28, sViewsWithIds));
    }

    private ActivityCreateDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 27
        // becomes titleText and slot 0 becomes avatarContainer.
        super(bindingComponent, root, (TextView) bindings[27], (ImageView) bindings[24], (EditText) bindings[7],
                (LinearLayout) bindings[0], (ImageView) bindings[25], (TextView) bindings[8],
                (LinearLayout) bindings[21], (TextView) bindings[22], (ChatNestedScrollView) bindings[3],
                (TextView) bindings[5], (LinearLayout) bindings[4], (EditText) bindings[10],
                (LinearLayout) bindings[19], (TextView) bindings[20], (RelativeLayout) bindings[17],
                (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[12], (ImageView) bindings[26], (MaterialButton) bindings[2],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[13], (LinearLayout) bindings[11],
                (TextView) bindings[14]);
        super.avatarContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        super.submitButton.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bit 0x8 is in every mask in e(). The first pass therefore reads the flow,
                // computes both visibilities and sets the click handler, even before a view model
                // is set.
                dirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean t(int variableId , Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id that setViewModel passes to d.
        if (25 == variableId) {
            setViewModel((CreateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreateDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        d(25);
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        long flag;
        switch (localFieldId) {
        case 0 :
            flag = 0x1L;
            break;
        case 1 :
            flag = 0x2L;
            break;
        default:
            return false;
        }
        StateFlow changed = (StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e() {
        // Flags are copied and cleared under the lock before any view work. A notice arriving
        // during the pass is kept for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateDetailViewModel viewModel = mViewModel;
        Function1<View, Unit> viewModelStopGenerateMsgClick = null;
        int submitButtonVisibility;
        int stopGenerateVisibility;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 0, 2 and 3: a notice under local id 0, a new view model, or the first
            // pass. Trace: a notice for id 1 alone gives flags 0x2, so this branch is skipped and
            // only the submit button's visibility is rewritten.
            if ((dirtyFlags & 0xdL) != 0L) {
                StateFlow<Boolean> viewModelIsShowStopGenerateButton;
                if (viewModel != null) {
                    // read viewModel.isShowStopGenerateButton
                    viewModelIsShowStopGenerateButton = viewModel.isShowStopGenerateButton();
                } else {
                    viewModelIsShowStopGenerateButton = null;
                }
                // Registering under local id 0 ties this flow to bit 0x1 through m().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowStopGenerateButton);
                boolean showStopGenerateButton = ViewDataBinding.p(viewModelIsShowStopGenerateButton != null ? viewModelIsShowStopGenerateButton.getValue() : null);
                if (viewModel != null) {
                    stopGenerateVisibility = viewModel.showOrGone(showStopGenerateButton);
                } else {
                    // Visibility 0 is View.VISIBLE, so without a view model both the stop control
                    // and the submit button are shown.
                    stopGenerateVisibility = 0;
                }
            } else {
                stopGenerateVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                StateFlow<Boolean> viewModelIsShowStopGenerateButton;
                if (viewModel != null) {
                    // read viewModel.isShowStopGenerateButton
                    viewModelIsShowStopGenerateButton = viewModel.isShowStopGenerateButton();
                } else {
                    viewModelIsShowStopGenerateButton = null;
                }
                // The same flow is registered again under local id 1, which m() maps to bit 0x2.
                // This gives the submit button its own dirty bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsShowStopGenerateButton);
                // the submit button shows while the stop button is hidden
                boolean showSubmitButton = !ViewDataBinding.p(viewModelIsShowStopGenerateButton != null ? viewModelIsShowStopGenerateButton.getValue() : null);
                if (viewModel != null) {
                    submitButtonVisibility = viewModel.showOrGone(showSubmitButton);
                } else {
                    submitButtonVisibility = 0;
                }
            } else {
                submitButtonVisibility = 0;
            }
            // The click handler is read only when the view model changes or on the first pass
            // (bits 2 and 3). Flow notices leave the attached handler as it is.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelStopGenerateMsgClick = viewModel.getStopGenerateMsgClick();
            }
        } else {
            submitButtonVisibility = 0;
            stopGenerateVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView1.setVisibility(stopGenerateVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Passes null when there is no view model.
            ViewBindAdapter.clickWithTrigger(this.mboundView1, viewModelStopGenerateMsgClick);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
    }
}
