/*
 * Binds the phone-binding screen to a BindPhoneViewModel. Four LiveData values from the view model
 * drive the text and visibility of a number explanation and a code explanation, and fixed
 * background shapes are applied to the hint text and the two input containers. setViewModel, or a
 * change notice handled by m(), sets bits in dirtyFlags. e() later takes and clears those bits and
 * updates only the views whose bits were set, while i() reports whether any bits are still
 * waiting. Every read and write of dirtyFlags happens inside synchronized(this).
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

import com.selrinor.chatai.R;
import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.user.bind.phone.BindPhoneViewModel;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    /**
     * Keys layout view ids to slots of the bindings array used by the private constructor. Only
     * slots 6 to 10 have an entry here; the constructor also reads slots 0 to 5, which have none.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // bits 0-3: observed LiveData fields, bit 4: view model, bit 5: initial binding
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 2 in the constructor. e() writes its text from the view model's number
     * explain text and its visibility from the number input state.
     */
    public final TextView numberExplainText;
    /**
     * Filled from slot 1. It only receives a background shape on the first pass of e().
     */
    public final LinearLayout numberContainer;
    /**
     * Filled from slot 4. e() writes its text from the view model's code explain text and its
     * visibility from the code input state.
     */
    public final TextView codeExplainText;
    /**
     * Filled from slot 3 and given the same background shape arguments as numberContainer.
     */
    public final LinearLayout codeContainer;

    static {
        // Slot numbers must agree with the casts in the private constructor. For example, slot 7
        // is cast to ImageView and passed as the first widget argument to the superclass.
        viewIdToIndex.put(R.id.title_line,6);
        viewIdToIndex.put(R.id.back_btn,7);
        viewIdToIndex.put(R.id.number,8);
        viewIdToIndex.put(R.id.sendCode,9);
        viewIdToIndex.put(R.id.number_input,10);
    }

    /**
     * The count of 11 covers indices 0 to 10, which the private constructor reads.
     */
    public ActivityBindPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 11, viewIdToIndex));
    }

    /**
     * Each slot is cast to a fixed widget type. A layout whose view at a slot has another type
     * fails here with ClassCastException.
     */
    private ActivityBindPhoneBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7], (EditText) bindings[9], (TextView) bindings[5],
                (TextView) bindings[10], (EditText) bindings[8], (LinearLayout) bindings[6]);
        // hintText is the superclass field that the super call filled from slot 5.
        hintText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        numberContainer = (LinearLayout) bindings[1];
        numberContainer.setTag(null);
        numberExplainText = (TextView) bindings[2];
        numberExplainText.setTag(null);
        codeContainer = (LinearLayout) bindings[3];
        codeContainer.setTag(null);
        codeExplainText = (TextView) bindings[4];
        codeExplainText.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
                // Only bit 5 is set. Every view-model mask in e() also contains bit 5, so the
                // first pass applies the shapes and reads all four LiveData values even before a
                // view model exists.
                dirtyFlags = 0x20L;
        }
        o();
    }

    @Override
    public final boolean t(int variableId , Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.selrinor.chatai.ui.user.bind.phone.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.selrinor.chatai.ui.user.bind.phone.BindPhoneViewModel viewModel) {
        // Stored before bit 4 is set, so any e() pass that sees the bit reads this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in all four LiveData masks but not in the shape mask 0x20. A new view model
            // therefore re-reads every observed value and leaves the backgrounds alone.
            dirtyFlags |= 0x10L;
        }
        d(25);
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindPhoneViewModel viewModel = this.mViewModel;
        String viewModelCodeExplainTextGetValue = null;
        String viewModelNumberExplainTextGetValue;
        int codeExplainVisibility;
        int numberExplainVisibility;

        // 0x3f is the union of all six bits. When none is set, every computed value keeps its
        // default and nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Trace: a change only to LiveData slot 0 gives flags 0x1. This branch runs, the 0x32,
            // 0x34 and 0x38 branches do not, and only numberExplainText's visibility is rewritten
            // below.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> viewModelNumberInputSate;
                if (viewModel != null) {
                    // read viewModel.numberInputSate
                    viewModelNumberInputSate = viewModel.getNumberInputSate();
                } else {
                    viewModelNumberInputSate = null;
                }
                // Uses local id 0, the id m() turns into bit 0x1. The value passed is null when
                // there is no view model.
                v(0, viewModelNumberInputSate);
                boolean numberInputState = ViewDataBinding.p(viewModelNumberInputSate != null ? viewModelNumberInputSate.getValue() : null);
                if (viewModel != null) {
                    numberExplainVisibility = viewModel.showOrInVisible(numberInputState);
                } else {
                    // Visibility 0 is View.VISIBLE, so without a view model the number explanation
                    // stays shown.
                    numberExplainVisibility = 0;
                }
            } else {
                numberExplainVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Boolean> viewModelCodeInputSate;
                if (viewModel != null) {
                    // read viewModel.codeInputSate
                    viewModelCodeInputSate = viewModel.getCodeInputSate();
                } else {
                    viewModelCodeInputSate = null;
                }
                // Uses local id 1, which m() maps to bit 0x2.
                v(1, viewModelCodeInputSate);
                boolean codeInputState = ViewDataBinding.p(viewModelCodeInputSate != null ? viewModelCodeInputSate.getValue() : null);
                if (viewModel != null) {
                    codeExplainVisibility = viewModel.showOrInVisible(codeInputState);
                } else {
                    codeExplainVisibility = 0;
                }
            } else {
                codeExplainVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<String> viewModelNumberExplainText;
                if (viewModel != null) {
                    // read viewModel.numberExplainText
                    viewModelNumberExplainText = viewModel.getNumberExplainText();
                } else {
                    viewModelNumberExplainText = null;
                }
                // Uses local id 2, which m() maps to bit 0x4.
                v(2, viewModelNumberExplainText);
                if (viewModelNumberExplainText != null) {
                    viewModelNumberExplainTextGetValue = viewModelNumberExplainText.getValue();
                } else {
                    viewModelNumberExplainTextGetValue = null;
                }
            } else {
                viewModelNumberExplainTextGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<String> viewModelCodeExplainText;
                if (viewModel != null) {
                    // read viewModel.codeExplainText
                    viewModelCodeExplainText = viewModel.getCodeExplainText();
                } else {
                    viewModelCodeExplainText = null;
                }
                // Uses local id 3, which m() maps to bit 0x8. The text stays null if the LiveData
                // is null.
                v(3, viewModelCodeExplainText);
                if (viewModelCodeExplainText != null) {
                    viewModelCodeExplainTextGetValue = viewModelCodeExplainText.getValue();
                }
            }
        } else {
            // With no relevant bit set, these defaults are never written to a view because every
            // write below is gated by the same masks.
            viewModelCodeExplainTextGetValue = null;
            viewModelNumberExplainTextGetValue = null;
            codeExplainVisibility = 0;
            numberExplainVisibility = 0;
        }
        // Only the constructor sets bit 5 in this class, so the shapes are applied on the first
        // pass only. None of their arguments depend on the view model.
        if ((dirtyFlags & 0x20L) != 0L) {
            android.widget.TextView widgetR = this.hintText;
            // Both containers below receive the same dimension and colour resource ids, while the
            // hint text receives different ones.
            ViewBindAdapter.setBackgroundShape(this.hintText, widgetR.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131100548, this.hintText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            android.widget.LinearLayout widgetR1 = this.numberContainer;
            ViewBindAdapter.setBackgroundShape(this.numberContainer, widgetR1.getResources().getDimension(2131165688), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099725, numberContainer), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            android.widget.LinearLayout widgetR2 = this.codeContainer;
            ViewBindAdapter.setBackgroundShape(this.codeContainer, widgetR2.getResources().getDimension(2131165688), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099725, codeContainer), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // Text and visibility are gated by separate masks. A change to the input state rewrites
        // only the visibility, not the text.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.a(this.numberExplainText, viewModelNumberExplainTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.numberExplainText.setVisibility(numberExplainVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.a(this.codeExplainText, viewModelCodeExplainTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.codeExplainText.setVisibility(codeExplainVisibility);
        }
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            default:
                return false;
        }
        LiveData changed = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only marks the bit. The view is updated later by e(), which reads the value again.
            dirtyFlags |= flag;
        }
        return true;
    }
}
