/*
 * Holds typed references to the views of the home layout, filled once by the constructor and read
 * by the subclass and by callers. FragmentHomeBindingImpl resolves the views and passes them in a
 * fixed argument order, and each argument is stored in one final field.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RecyclerView advancedFunctionsRv;
    public final TextView advancedFunctionsTitleTv;
    public final TextView aiAssistantsTitleTv;
    public final LinearLayout chatInputLayout;
    public final RecyclerView aiAssistantsRv;
    public final ComposeView composeTop;
    public final ImageButton closeButton;
    public final ImageButton chatMessageIb;
    public final TextView tipText;
    public final ImageView iconImage;
    public final ComposeView composeBottom;
    public final TextView hintText;
    public final TextView messageCount;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ImageView badgeImage;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View view,
        ImageView backImage, RecyclerView listView,
        TextView titleText, TextView subtitleText,
        LinearLayout bottomLayout, RecyclerView pageList,
        ComposeView composeTop, ImageButton closeButton,
        ImageButton menuButton, TextView tipText,
        ImageView iconImage, ComposeView composeBottom,
        TextView hintText, TextView countText,
        LinearLayout contentLayout, RelativeLayout headerLayout,
        ImageView badgeImage) {
        // The 0 is the number of observable fields the base class tracks, so no field change is
        // ever routed to onFieldChange.
        super(bindingComponent, view, 0);
        this.backImage = backImage;
        // Fields are assigned by argument position, not by parameter name: listView becomes
        // advancedFunctionsRv, titleText and subtitleText become the two title fields,
        // bottomLayout becomes chatInputLayout, and pageList becomes aiAssistantsRv.
        this.advancedFunctionsRv = listView;
        this.advancedFunctionsTitleTv = titleText;
        this.aiAssistantsTitleTv = subtitleText;
        this.chatInputLayout = bottomLayout;
        this.aiAssistantsRv = pageList;
        this.composeTop = composeTop;
        this.closeButton = closeButton;
        // In the same way, menuButton is stored as chatMessageIb and, further down, countText as
        // messageCount.
        this.chatMessageIb = menuButton;
        this.tipText = tipText;
        this.iconImage = iconImage;
        this.composeBottom = composeBottom;
        this.hintText = hintText;
        this.messageCount = countText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
    }
}
