/*
 * Abstract holder for a question card's views: a root layout, title and subtitle texts, a title
 * line view and a shaped linear layout. It declares no bound variable or setter, and each field is
 * a final reference assigned once in the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;

public abstract class ItemSmartQuestionLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayoutShape shapeLayout;
    public final TextView subtitleView;
    public final View titleLine;
    public final TextView titleView;

    public ItemSmartQuestionLayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView titleView, View titleLine, TextView subtitleView, LinearLayoutShape shapeLayout) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.titleLine = titleLine;
        this.subtitleView = subtitleView;
        this.shapeLayout = shapeLayout;
    }
}
