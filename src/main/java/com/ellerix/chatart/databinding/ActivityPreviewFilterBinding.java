/*
 * Holds typed references to the views of a filter preview screen so callers can reach them without
 * looking views up. The subclass ActivityPreviewFilterBindingImpl finds the views and passes them
 * into the constructor. The constructor stores each one in a public final field. No variables or
 * observed data are declared, so these fields are the whole interface.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityPreviewFilterBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView backIcon;

    public final android.widget.ImageView userDiamondAddIc;

    public final android.widget.LinearLayout createVipMyPlan;

    public final android.widget.TextView filterNameText;

    public final android.widget.LinearLayout createVipPointsLayout;

    public final android.widget.ImageView festivalBag;

    public final android.widget.ImageView logoLoadIv;

    public final android.widget.TextView applyText;

    public final android.widget.FrameLayout previewFrame;

    public final android.widget.ImageView createTopIv;

    public final android.widget.TextView titleText;

    /**
     * Some arguments are stored under a field with a different name: shareIcon goes to createTopIv
     * and closeIcon to userDiamondAddIc. The 0 passed up means the base class tracks no observable
     * fields.
     */
    public ActivityPreviewFilterBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView titleText, android.widget.ImageView backIcon, android.widget.ImageView shareIcon, android.widget.LinearLayout bottomPanel, android.widget.TextView filterNameText, android.widget.LinearLayout filterListPanel, android.widget.ImageView filterThumbOne, android.widget.ImageView filterThumbTwo, android.widget.TextView applyText, android.widget.FrameLayout previewFrame, android.widget.ImageView closeIcon) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.createTopIv = shareIcon;
        this.createVipMyPlan = bottomPanel;
        this.filterNameText = filterNameText;
        this.createVipPointsLayout = filterListPanel;
        this.festivalBag = filterThumbOne;
        this.logoLoadIv = filterThumbTwo;
        this.applyText = applyText;
        this.previewFrame = previewFrame;
        this.userDiamondAddIc = closeIcon;
    }
}
