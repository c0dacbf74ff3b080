/*
 * Adapts seven CreateDescAdapter click and selection handlers to Kotlin's one-argument function
 * type, so one class can build a view callback from an adapter, an item position and a selector.
 * invoke casts its argument to the view type, or the Integer, that the chosen handler takes. It
 * then passes that value, the stored adapter and the stored position to the handler and returns
 * the handler's result.
 */
package com.ellerix.chatart.ui.create.detail.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class AdapterClickAction implements Function1 {
    /**
     * Selects the handler: values 0 to 5 each pick one case, and any other value, such as 6 or -1,
     * calls onDateItemClick with a RelativeLayout.
     */
    public final int kind;
    public final CreateDescAdapter adapter;
    public final int position;

    public AdapterClickAction(CreateDescAdapter adapter, int position, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int itemPosition = position;
        switch (kind) {
            case 0:
                TextView view = (TextView) obj;
                return CreateDescAdapter.onLanguageItemClick(adapter, itemPosition, view);
            case 1:
                TextView view2 = (TextView) obj;
                return CreateDescAdapter.onDetailTextClick(adapter, itemPosition, view2);
            case 2:
                ImageView view3 = (ImageView) obj;
                return CreateDescAdapter.onDetailImageClick(adapter, itemPosition, view3);
            case 3:
                // The argument is unboxed here, so a null argument throws NullPointerException and
                // a non-Integer throws ClassCastException.
                int index = (Integer) obj;
                return CreateDescAdapter.onFlowItemSelected(adapter, itemPosition, index);
            case 4:
                RelativeLayout dialogItem = (RelativeLayout) obj;
                return CreateDescAdapter.onDialogItemClick(adapter, itemPosition, dialogItem);
            case 5:
                LinearLayout layout = (LinearLayout) obj;
                return CreateDescAdapter.onAdvancedLayoutClick(adapter, itemPosition, layout);
            default:
                RelativeLayout dateItem = (RelativeLayout) obj;
                return CreateDescAdapter.onDateItemClick(adapter, itemPosition, dateItem);
        }
    }
}
