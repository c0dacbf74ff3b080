/*
 * Dispatches six one-argument activity callbacks through a single Function1: clicks on text views
 * and on a layout, a text change, and a BoxPreList selection. The kind given at construction
 * selects the handler, the argument is cast to the type that handler takes, and the handler's
 * result is returned.
 */
package com.ellerix.chatart.ui.create.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.chatart.entity.old.BoxPreList;

import kotlin.jvm.functions.Function1;

public final class CreateDetailUiCallback implements Function1 {
    public final int kind;
    public final CreateDetailActivity activity;

    public CreateDetailUiCallback(CreateDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 are explicit, and 5 or any other value reaches onActionTextClick, so a kind
        // that does not match the argument's type surfaces as a ClassCastException.
        switch (kind) {
            case 0:
                TextView textView = (TextView) obj;
                Object obj2 = CreateDetailActivity.onTextViewClick(activity, textView);
                return obj2;
            case 1:
                LinearLayout layout = (LinearLayout) obj;
                Object obj3 = CreateDetailActivity.onLayoutClick(activity, layout);
                return obj3;
            case 2:
                String value = (String) obj;
                Object obj4 = CreateDetailActivity.onTextChanged(activity, value);
                return obj4;
            case 3:
                BoxPreList it = (BoxPreList) obj;
                Object obj5 = CreateDetailActivity.onBoxPreListSelected(activity, it);
                return obj5;
            case 4:
                TextView textView2 = (TextView) obj;
                Object obj6 = CreateDetailActivity.onOptionTextClick(activity, textView2);
                return obj6;
            default:
                TextView textView3 = (TextView) obj;
                Object obj7 = CreateDetailActivity.onActionTextClick(activity, textView3);
                return obj7;
        }
    }
}
