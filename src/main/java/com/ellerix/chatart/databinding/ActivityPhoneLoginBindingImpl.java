/*
 * Binds the phone login screen to a PhoneLoginViewModel. setViewModel and four observed LiveData
 * values set bits in mDirtyFlags, and executeBindings reads and clears them, then updates only the
 * affected views. The number explanation and its visibility go to mboundView2, and the code
 * explanation and its visibility go to mboundView4. explainText, mboundView1 and mboundView3 get
 * fixed backgrounds only on a full pass.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellerix.chatart.ui.user.login.photo.PhoneLoginViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    /**
     * Slots 6 to 12 are filled from these view ids. Slots 0 to 5, whose tags the constructor
     * clears, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363257, 6);
        sViewsWithIds.put(2131362855, 7);
        sViewsWithIds.put(2131362095, 8);
        sViewsWithIds.put(2131362452, 9);
        sViewsWithIds.put(2131362912, 10);
        sViewsWithIds.put(2131363224, 11);
        sViewsWithIds.put(2131362097, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;

    /**
     * 13 slots, indices 0 to 12, match the highest slot in sViewsWithIds.
     */
    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position. A slot that
     * no longer matches the layout fails here with ClassCastException.
     */
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[6]
            );
        // The tags of the bound views are reset once mapBindings has read them.
        this.explainText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, which every mask in executeBindings
        // includes. The first pass therefore reads all LiveData and paints the backgrounds.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x20, which alone re-runs every block, then schedules the
     * pass instead of running it now.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 37 is routed to setViewModel. A null clears the view model, another type fails
     * the cast, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four LiveData masks. The next pass therefore calls every getter on the
     * new view model and re-registers slots 0 to 3 against its LiveData, without repainting
     * backgrounds.
     */
    @Override
    public final void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 map in order to bits 0x1 to 0x8: numberInputSate, codeInputSate,
     * numberExplainText, codeExplainText. A true result asks the base class for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberInputSate((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInputSate((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNumberExplainText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeExplainText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; the other three handlers apply the same rule.
     */
    private boolean onChangeViewModelNumberInputSate(LiveData<Boolean> ViewModelNumberInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputSate(LiveData<Boolean> ViewModelCodeInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberExplainText(LiveData<String> ViewModelNumberExplainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeExplainText(LiveData<String> ViewModelCodeExplainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared together under the lock, so bits set during the pass survive
     * for the next one. Example: when the code explanation LiveData changes, onFieldChange(3, ...)
     * sets 0x8. Here only the 0x38 block then runs, so just mboundView4's text is updated and its
     * visibility stays as it was.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeExplainTextGetValue = null;
        int viewModelShowOrInVisibleViewModelCodeInputSate = 0;
        int viewModelShowOrInVisibleViewModelNumberInputSate = 0;
        LiveData<String> codeExplainText = null;
        LiveData<Boolean> codeInputSate = null;
        LiveData<Boolean> numberInputSate = null;
        LiveData<String> numberExplainText = null;
        // Read once so the whole pass uses one view model.
        PhoneLoginViewModel viewModel = mViewModel;
        String viewModelNumberExplainTextGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bit 0x1, 0x10 or 0x20. Without a view model the visibility is 0, which is
            // View.VISIBLE. With one, a null Boolean from the LiveData is unboxed as false before
            // showOrInVisible chooses.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberInputSate
                        numberInputSate = viewModel.getNumberInputSate();
                    }
                    // Registering null drops this slot's observer, so a previous view model's
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, numberInputSate);


                    // read viewModel.showOrInVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberInputSate.getValue()))
                    viewModelShowOrInVisibleViewModelNumberInputSate = viewModel != null ? viewModel.showOrInVisible(ViewDataBinding.safeUnbox(numberInputSate != null ? numberInputSate.getValue() : null)) : 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInputSate
                        codeInputSate = viewModel.getCodeInputSate();
                    }
                    updateLiveDataRegistration(1, codeInputSate);


                    // read viewModel.showOrInVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeInputSate.getValue()))
                    viewModelShowOrInVisibleViewModelCodeInputSate = viewModel != null ? viewModel.showOrInVisible(ViewDataBinding.safeUnbox(codeInputSate != null ? codeInputSate.getValue() : null)) : 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberExplainText
                        numberExplainText = viewModel.getNumberExplainText();
                    }
                    updateLiveDataRegistration(2, numberExplainText);


                    // The text stays null when the view model or its LiveData is absent, which
                    // clears the view's text.
                    if (numberExplainText != null) {
                        // read viewModel.numberExplainText.getValue()
                        viewModelNumberExplainTextGetValue = numberExplainText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeExplainText
                        codeExplainText = viewModel.getCodeExplainText();
                    }
                    updateLiveDataRegistration(3, codeExplainText);


                    if (codeExplainText != null) {
                        // read viewModel.codeExplainText.getValue()
                        viewModelCodeExplainTextGetValue = codeExplainText.getValue();
                    }
            }
        }
        // Backgrounds depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // explainText uses its own dimension and color resources. mboundView1 and mboundView3
            // share another pair, with the dimension read in pixels by getDimension.
            ViewBindAdapter.setBackgroundShape(this.explainText, this.explainText.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, getColorFromResource(this.explainText, 2131100612), 0, 0f, 0, 0, 0, 0f, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView1, this.mboundView1.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, getColorFromResource(this.mboundView1, 2131099744), 0, 0f, 0, 0, 0, 0f, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView3, this.mboundView3.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, getColorFromResource(this.mboundView3, 2131099744), 0, 0f, 0, 0, 0, 0f, 0);
        }
        // Text and visibility are applied separately, so a state-only change (0x1) leaves the
        // number text untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumberExplainTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelShowOrInVisibleViewModelNumberInputSate);
        }
        // mboundView4 mirrors mboundView2 for the code fields: its text follows bit 0x8 and its
        // visibility follows bit 0x2.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeExplainTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelShowOrInVisibleViewModelCodeInputSate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberInputSate
        flag 1 (0x2L): viewModel.codeInputSate
        flag 2 (0x4L): viewModel.numberExplainText
        flag 3 (0x8L): viewModel.codeExplainText
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
