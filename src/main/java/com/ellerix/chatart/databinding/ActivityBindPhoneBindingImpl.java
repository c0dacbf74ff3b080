/*
 * Binds the phone-binding screen's layout to a BindPhoneViewModel. Four LiveData fields on the
 * view model drive the text and visibility of two explanation TextViews, and three containers get
 * fixed backgrounds. setVm or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and redoes only the bindings whose mask they
 * hit. LiveData updates arrive through onFieldChange, but only for the observer slots that
 * executeBindings has registered with updateLiveDataRegistration, so the view model must be read
 * in a binding pass before its LiveData changes are seen.
 */
package com.ellerix.chatart.databinding;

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

import com.ellerix.chatart.BR;
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    /**
     * Gives the views found by id the slots 6 to 10 in the array mapBindings fills; slots 0 to 5
     * hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363257, 6);
        sViewsWithIds.put(2131361951, 7);
        sViewsWithIds.put(2131362855, 8);
        sViewsWithIds.put(2131362095, 9);
        sViewsWithIds.put(2131362452, 10);
    }
    // dirty flag bits: 0x1..0x8 the view model's live data, 0x10 the view model, 0x20 static bindings
    public long mDirtyFlags = -1L;
    /**
     * These four views are kept here rather than passed to the base constructor, and only
     * executeBindings updates them.
     */
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 is the root ConstraintLayout, 1 to 5 the views cast below, 6 to 10
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (EditText) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; the root then gets its own
        // tag from setRootTag.
        this.codeLabel.setTag(null);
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
        // Schedules the first pass, which runs every section because invalidateAll's bit is in
        // every mask.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Resetting to 0x20 alone is enough for a full pass, because every mask in executeBindings
        // includes that bit: 0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20 itself.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set after a pass began, since executeBindings
            // clears the field before it reads the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 37 is the one setVm reports through notifyPropertyChanged. Any other id returns false
        // and changes nothing, and a value for 37 that is not a BindPhoneViewModel throws
        // ClassCastException.
        if (37 == variableId) {
            setVm((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(BindPhoneViewModel ViewModel) {
        // A null view model is accepted; executeBindings then falls back to null texts and
        // visibility 0.
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four LiveData masks, so swapping the view model rereads and
            // re-registers every LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets dirty bit 1 << n. For example, slot 2 (numberExplainText) sets 0x4. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInputSate((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberExplainText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeExplainText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberInputSate(LiveData<Boolean> ViewModelNumberInputSate, int fieldId) {
        // Only a BR._all notification marks the field dirty; a true result lets the base class
        // schedule the rebind, and false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the number-state handler, with bit 0x2 for slot 1.
     */
    private boolean onChangeViewModelCodeInputSate(LiveData<Boolean> ViewModelCodeInputSate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberExplainText(LiveData<String> ViewModelNumberExplainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeExplainText(LiveData<String> ViewModelCodeExplainText, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneViewModel viewModel = mVm;
        Boolean viewModelNumberInputSateGetValue = null;
        int viewModelShowOrInVisibleNumberInputSate = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumberInputSateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSateGetValue = false;
        LiveData<String> viewModelCodeExplainText = null;
        LiveData<String> viewModelNumberExplainText = null;
        int viewModelShowOrInVisibleCodeInputSate = 0;
        LiveData<Boolean> viewModelCodeInputSate = null;
        LiveData<Boolean> viewModelNumberInputSate = null;
        String viewModelCodeExplainTextGetValue = null;
        Boolean viewModelCodeInputSateGetValue = null;
        String viewModelNumberExplainTextGetValue = null;

        // 0x3f covers every bit, so this block runs whenever a variable or LiveData changed or
        // after invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when slot 0's LiveData, the view model or the full-pass bit changed: 0x31 =
            // 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberInputSate
                        viewModelNumberInputSate = viewModel.getNumberInputSate();
                    }
                // Called even when the LiveData is null, so slot 0 tracks whatever the current
                // view model returns; later changes come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelNumberInputSate);


                    if (viewModelNumberInputSate != null) {
                        // read viewModel.numberInputSate.getValue()
                        viewModelNumberInputSateGetValue = viewModelNumberInputSate.getValue();
                    }


                    // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet)
                    // into false before it reaches showOrInVisible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNumberInputSateGetValue = ViewDataBinding.safeUnbox(viewModelNumberInputSateGetValue);
                if (viewModel != null) {
                    // With no view model the visibility stays 0, which setVisibility treats as
                    // View.VISIBLE, so mboundView2 is shown.
                    viewModelShowOrInVisibleNumberInputSate = viewModel.showOrInVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelNumberInputSateGetValue);
                }
            }
            // Same steps for the code-input state on slot 1, with 0x32 = 0x20 | 0x10 | 0x2; its
            // result sets mboundView4's visibility.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeInputSate
                        viewModelCodeInputSate = viewModel.getCodeInputSate();
                    }
                updateLiveDataRegistration(1, viewModelCodeInputSate);


                    if (viewModelCodeInputSate != null) {
                        // read viewModel.codeInputSate.getValue()
                        viewModelCodeInputSateGetValue = viewModelCodeInputSate.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSateGetValue = ViewDataBinding.safeUnbox(viewModelCodeInputSateGetValue);
                if (viewModel != null) {
                    viewModelShowOrInVisibleCodeInputSate = viewModel.showOrInVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSateGetValue);
                }
            }
            // The text sections read string LiveData on slots 2 and 3 without unboxing, so a null
            // view model or value reaches setText as null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberExplainText
                        viewModelNumberExplainText = viewModel.getNumberExplainText();
                    }
                updateLiveDataRegistration(2, viewModelNumberExplainText);


                    if (viewModelNumberExplainText != null) {
                        // read viewModel.numberExplainText.getValue()
                        viewModelNumberExplainTextGetValue = viewModelNumberExplainText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeExplainText
                        viewModelCodeExplainText = viewModel.getCodeExplainText();
                    }
                updateLiveDataRegistration(3, viewModelCodeExplainText);


                    if (viewModelCodeExplainText != null) {
                        // read viewModel.codeExplainText.getValue()
                        viewModelCodeExplainTextGetValue = viewModelCodeExplainText.getValue();
                    }
            }
        }

        // The background shapes depend on no variable, so they run only on a pass after
        // invalidateAll; mboundView1 and mboundView3 get identical arguments.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.codeLabel, this.codeLabel.getResources().getDimension(2131165375), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.codeLabel, 2131100612), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView1, this.mboundView1.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099744), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView3, this.mboundView3.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.mboundView3, 2131099744), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // Each view update reuses its section's mask, so a view is touched only when the values it
        // reads were recomputed above. For example, a numberExplainText change (0x4) updates
        // mboundView2's text but not its visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumberExplainTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(viewModelShowOrInVisibleNumberInputSate);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeExplainTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView4.setVisibility(viewModelShowOrInVisibleCodeInputSate);
        }
    }
}
