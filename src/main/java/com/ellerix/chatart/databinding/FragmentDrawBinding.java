/*
 * Declares the views and variables of a drawing screen's binding that other code reads, and leaves
 * it to a subclass to turn variables into view state. The constructor stores each view argument in
 * the field at the same position in the list, so callers see the field names, not the parameter
 * names. The three variables live in mVm, mPreInfo and mIsSelected. The getters return them
 * directly, and the abstract setters are where a subclass records a change and schedules a rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.DrawPreInfo;
import com.ellerix.chatart.ui.draw.DrawViewModel;

import smb.z.share.LinearLayoutShape;

public abstract class FragmentDrawBinding extends ViewDataBinding {
    public final LinearLayout addDetailLayout;
    public final LinearLayout addKeywordLayout;
    public final TextView countLabel;
    public final ImageView beautifyIc;
    public final TextView beautifyView;
    public final LinearLayout bottomLayout;
    public final ImageView clearIcon;
    public final EditText conentEt;
    public final RelativeLayout mainlandOnlyView;
    public final TextView countTv;
    public final ConstraintLayout diamondLayout;
    public final LinearLayoutShape keyDetailLayout;
    public final TextView knowMoreTv;
    public final TextView randomExampleTv;
    public final LinearLayout modelSelector;
    public final ImageView recordIv;
    public final RelativeLayout submitLayout;
    public final TextView backIv;
    public final RecyclerView selectKeywordRv;
    public final TextView submitHint;
    public final TextView beautifyIv;
    public final TextView ratioTv;
    public final RecyclerView modelList;
    public final RecyclerView styleGrid;
    public final TextView submitButton;
    public final ImageView textBackIv;
    public final ImageView textRecoverIv;
    public final TextView titleTv;
    public final ConstraintLayout titleView;
    /**
     * Set by setVm in the subclass and read by getVm and by the subclass's executeBindings, which
     * calls its showOrGone and reads its LiveData.
     */
    public DrawViewModel mVm;
    /**
     * Supplies the titles, the placeholder text and the 0/1 flags that decide which labels and
     * sections show.
     */
    public DrawPreInfo mPreInfo;
    /**
     * A nullable Boolean; the subclass unboxes null to false before it sets the ratio view's
     * select state.
     */
    public Boolean mIsSelected;

    public FragmentDrawBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout describeCard
        , LinearLayout styleCard
        , TextView countLabel
        , ImageView styleIcon
        , TextView modelCard
        , LinearLayout styleSelectorLayout
        , ImageView clearIcon
        , EditText describeInput
        , RelativeLayout describeLayout
        , TextView contentCount
        , ConstraintLayout statusLayout
        , LinearLayoutShape shapeLayout
        , TextView modelHint
        , TextView describeTitle
        , LinearLayout modelSelector
        , ImageView rotateIcon
        , RelativeLayout submitLayout
        , TextView modelTag
        , RecyclerView styleList
        , TextView submitHint
        , TextView styleLabel
        , TextView selectToggle
        , RecyclerView modelList
        , RecyclerView styleGrid
        , TextView submitButton
        , ImageView rotateArrow
        , ImageView backIcon
        , TextView describeNote
        , ConstraintLayout footerLayout
    ) {
        // The 2 is the number of local field slots reserved for observed objects. The subclass
        // uses slot 0 for the content count LiveData and slot 1 for the submit state LiveData.
        super(_bindingComponent, _root, 2);
        // Fields are filled in argument order. For example, the first view argument, describeCard,
        // becomes addDetailLayout, and the last, footerLayout, becomes titleView.
        this.addDetailLayout = describeCard;
        this.addKeywordLayout = styleCard;
        this.countLabel = countLabel;
        this.beautifyIc = styleIcon;
        this.beautifyView = modelCard;
        this.bottomLayout = styleSelectorLayout;
        this.clearIcon = clearIcon;
        this.conentEt = describeInput;
        this.mainlandOnlyView = describeLayout;
        this.countTv = contentCount;
        this.diamondLayout = statusLayout;
        this.keyDetailLayout = shapeLayout;
        this.knowMoreTv = modelHint;
        this.randomExampleTv = describeTitle;
        this.modelSelector = modelSelector;
        this.recordIv = rotateIcon;
        this.submitLayout = submitLayout;
        this.backIv = modelTag;
        this.selectKeywordRv = styleList;
        this.submitHint = submitHint;
        this.beautifyIv = styleLabel;
        this.ratioTv = selectToggle;
        this.modelList = modelList;
        this.styleGrid = styleGrid;
        this.submitButton = submitButton;
        this.textBackIv = rotateArrow;
        this.textRecoverIv = backIcon;
        this.titleTv = describeNote;
        this.titleView = footerLayout;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind, so the views catch
     * up on a later binding pass rather than inside this call.
     */
    public abstract void setPreInfo(DrawPreInfo preInfo);

    public DrawPreInfo getPreInfo() {
        return mPreInfo;
    }

    /**
     * Null is allowed; it is bound as false.
     */
    public abstract void setIsSelected(Boolean selected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Changing the view model also moves the LiveData observers to the new model's LiveData on the
     * next binding pass.
     */
    public abstract void setVm(DrawViewModel viewModel);

    public DrawViewModel getVm() {
        return mVm;
    }
}
