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

/**
 * Abstract base for the draw-screen binding: it holds view references and the three bindable
 * variables, and the subclass turns them into view state.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    public final LinearLayout describeCard;
    public final LinearLayout styleCard;
    public final TextView countLabel;
    public final ImageView styleIcon;
    public final TextView modelCard;
    public final LinearLayout styleSelectorLayout;
    public final ImageView clearIcon;
    public final EditText describeInput;
    public final RelativeLayout describeLayout;
    public final TextView contentCount;
    public final ConstraintLayout statusLayout;
    public final LinearLayoutShape shapeLayout;
    public final TextView modelHint;
    public final TextView describeTitle;
    public final LinearLayout modelSelector;
    public final ImageView rotateIcon;
    public final RelativeLayout submitLayout;
    public final TextView modelTag;
    public final RecyclerView styleList;
    public final TextView submitHint;
    public final TextView styleLabel;
    public final TextView selectToggle;
    public final RecyclerView modelList;
    public final RecyclerView styleGrid;
    public final TextView submitButton;
    public final ImageView rotateArrow;
    public final ImageView backIcon;
    public final TextView describeNote;
    public final ConstraintLayout footerLayout;
    /**
     * These variables are read only by executeBindings; assign them through the setters so that
     * the dirty bits get raised.
     */
    public DrawViewModel mViewModel;
    public DrawPreInfo mPreInfo;
    public Boolean mSelected;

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
        // The value 2 is the number of locally observed fields, here the two LiveData slots that
        // the subclass registers.
        super(_bindingComponent, _root, 2);
        this.describeCard = describeCard;
        this.styleCard = styleCard;
        this.countLabel = countLabel;
        this.styleIcon = styleIcon;
        this.modelCard = modelCard;
        this.styleSelectorLayout = styleSelectorLayout;
        this.clearIcon = clearIcon;
        this.describeInput = describeInput;
        this.describeLayout = describeLayout;
        this.contentCount = contentCount;
        this.statusLayout = statusLayout;
        this.shapeLayout = shapeLayout;
        this.modelHint = modelHint;
        this.describeTitle = describeTitle;
        this.modelSelector = modelSelector;
        this.rotateIcon = rotateIcon;
        this.submitLayout = submitLayout;
        this.modelTag = modelTag;
        this.styleList = styleList;
        this.submitHint = submitHint;
        this.styleLabel = styleLabel;
        this.selectToggle = selectToggle;
        this.modelList = modelList;
        this.styleGrid = styleGrid;
        this.submitButton = submitButton;
        this.rotateArrow = rotateArrow;
        this.backIcon = backIcon;
        this.describeNote = describeNote;
        this.footerLayout = footerLayout;
    }

    /**
     * Changing this refreshes titles, the hint and the visibility of the compulsory and status
     * views.
     */
    public abstract void setPreInfo(DrawPreInfo preInfo);

    public DrawPreInfo getPreInfo() {
        return mPreInfo;
    }

    /**
     * Changing this drives the selected state of selectToggle; null counts as false.
     */
    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Every view-model-derived value is recomputed when this changes, and the LiveData observers
     * are re-registered on the new instance.
     */
    public abstract void setViewModel(DrawViewModel viewModel);

    public DrawViewModel getViewModel() {
        return mViewModel;
    }
}
