/*
 * Binds the login screen's views to a LoginViewModel. setVm and four observed LiveData values set
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. The email explanation and its visibility land on mboundView1, and
 * the password explanation and its visibility land on loginView. Three containers get fixed
 * backgrounds only when bit 0x20 marks a full invalidation.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.ui.user.login.LoginActivity;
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

import com.ellerix.chatart.ui.user.login.LoginViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 6 to 17 come from
     * this table; slots 0 to 5, whose tags the constructor clears, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363257, 6);
        sViewsWithIds.put(2131361951, 7);
        sViewsWithIds.put(2131363397, 8);
        sViewsWithIds.put(2131362310, 9);
        sViewsWithIds.put(2131362839, 10);
        sViewsWithIds.put(2131362384, 11);
        sViewsWithIds.put(2131363083, 12);
        sViewsWithIds.put(2131362437, 13);
        sViewsWithIds.put(2131361799, 14);
        sViewsWithIds.put(2131362461, 15);
        sViewsWithIds.put(2131362912, 16);
        sViewsWithIds.put(2131363224, 17);
    }
    // views
    @NonNull
    public final TextView mboundView1;

    /**
     * mapBindings returns 18 slots, indices 0 to 17, which matches the highest slot in
     * sViewsWithIds. No include table is passed.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that argument position. A
     * layout change that moves a view to another slot fails here with ClassCastException.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[14]
            , (ImageView) bindings[7]
            , (EditText) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        // The tags of the bound views are reset once mapBindings has read them.
        this.accountContainer.setTag(null);
        this.codeContainer.setTag(null);
        this.registerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.loginView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x20 and schedules the first
        // pass. That pass therefore reads all four LiveData values and paints the backgrounds.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them: 0x20 alone re-runs every block, because each
     * mask in executeBindings includes it. requestRebind schedules executeBindings for later
     * instead of running it now.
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
     * Only variable id 37 is accepted, and it goes to setVm. A null clears the view model, any
     * other type fails the cast, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four LiveData masks. The next pass therefore calls every getter on the
     * new view model and moves slots 0 to 3 onto its LiveData. The background block, keyed on 0x20
     * alone, is skipped.
     */
    @Override
    public final void setVm(@Nullable LoginViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 map in order to bits 0x1 to 0x8: passwordInputSate, passwordExpalinText,
     * emailExpalinText, emailInputSate. Returning true asks the base class for a rebind; other
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputSate((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordExpalinText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailExpalinText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputSate((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; the three handlers below follow the same rule.
     */
    private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> ViewModelPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordExpalinText(LiveData<String> ViewModelPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailExpalinText(LiveData<String> ViewModelEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> ViewModelEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags in one locked step means a change that arrives during the
     * pass sets fresh bits and triggers another pass instead of being wiped. Example: if only
     * emailExpalinText changed, dirtyFlags is 0x4. Then 0x4 & 0x34 is nonzero and the other masks
     * miss, so only the email text is read and set on mboundView1, and its visibility is left
     * alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowOrGoneViewModelPasswordInputSate = 0;
        String viewModelPasswordExpalinTextGetValue = null;
        LiveData<Boolean> emailInputSate = null;
        int viewModelShowOrInVisibleViewModelEmailInputSate = 0;
        LiveData<Boolean> viewModelPasswordInputSate = null;
        LiveData<String> emailExpalinText = null;
        String viewModelEmailExpalinTextGetValue = null;
        LiveData<String> passwordExpalinText = null;
        // Read once so the whole pass uses the same view model.
        LoginViewModel viewModel = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Without a view model the visibility is 0, which is View.VISIBLE. With one, safeUnbox
            // turns a null Boolean into false before showOrGone chooses.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputSate
                        viewModelPasswordInputSate = viewModel.getPasswordInputSate();
                    }
                    // Registering null drops this slot's observer, so a previous view model's
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelPasswordInputSate);


                    // read viewModel.showOrGone(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordInputSate.getValue()))
                    viewModelShowOrGoneViewModelPasswordInputSate = viewModel != null ? viewModel.showOrGone(ViewDataBinding.safeUnbox(viewModelPasswordInputSate != null ? viewModelPasswordInputSate.getValue() : null)) : 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordExpalinText
                        passwordExpalinText = viewModel.getPasswordExpalinText();
                    }
                    updateLiveDataRegistration(1, passwordExpalinText);


                    if (passwordExpalinText != null) {
                        // read viewModel.passwordExpalinText.getValue()
                        viewModelPasswordExpalinTextGetValue = passwordExpalinText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailExpalinText
                        emailExpalinText = viewModel.getEmailExpalinText();
                    }
                    updateLiveDataRegistration(2, emailExpalinText);


                    if (viewModel != null) {
                        // read viewModel.emailExpalinText.getValue()
                        viewModelEmailExpalinTextGetValue = emailExpalinText != null ? emailExpalinText.getValue() : null;
                    }
            }
            // Email visibility uses showOrInVisible, while password visibility uses showOrGone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputSate
                        emailInputSate = viewModel.getEmailInputSate();
                    }
                    updateLiveDataRegistration(3, emailInputSate);


                    // read viewModel.showOrInVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailInputSate.getValue()))
                    viewModelShowOrInVisibleViewModelEmailInputSate = viewModel != null ? viewModel.showOrInVisible(ViewDataBinding.safeUnbox(emailInputSate != null ? emailInputSate.getValue() : null)) : 0;
            }
        }
        // Backgrounds depend on no variable, so they are drawn only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // accountContainer and codeContainer get identical arguments: one dimension resource,
            // read in pixels by getDimension, and one color resource.
            ViewBindAdapter.setBackgroundShape(this.accountContainer, this.accountContainer.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, getColorFromResource(this.accountContainer, 2131100705), 0, 0f, 0, 0, 0, 0f, 0);
            ViewBindAdapter.setBackgroundShape(this.codeContainer, this.codeContainer.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, getColorFromResource(this.codeContainer, 2131100705), 0, 0f, 0, 0, 0, 0f, 0);
            // registerView shares that dimension but passes two other color resources, plus a 7
            // where the containers pass 0.
            ViewBindAdapter.setBackgroundShape(this.registerView, this.registerView.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 7, 0, 0, 0f, 0, getColorFromResource(this.registerView, 2131099788), 0, 0f, getColorFromResource(this.registerView, 2131099741), 0, 0, 0f, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelShowOrInVisibleViewModelEmailInputSate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailExpalinTextGetValue);
        }
        // loginView shows the password explanation text, while its visibility comes from bit 0x1
        // below.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.loginView, viewModelPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginView.setVisibility(viewModelShowOrGoneViewModelPasswordInputSate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInputSate
        flag 1 (0x2L): viewModel.passwordExpalinText
        flag 2 (0x4L): viewModel.emailExpalinText
        flag 3 (0x8L): viewModel.emailInputSate
        flag 4 (0x10L): viewModel
    flag mapping end*/

    @Override
    public void setActivity(LoginActivity activity) {
        // Only stores the activity. No bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mActivity = activity;
    }
}
