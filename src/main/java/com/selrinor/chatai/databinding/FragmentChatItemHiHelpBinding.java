/*
 * Holds the one text view of the hi-help chat item as a public field; the subclass passes it in
 * after casting slot 1 of its view array.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class FragmentChatItemHiHelpBinding extends ViewDataBinding {

    public final TextView hiHelpText;

    public FragmentChatItemHiHelpBinding(Object bindingComponent, View root
        , TextView hiHelpText
        ) {
        super(root, 0, bindingComponent);
        this.hiHelpText = hiHelpText;
    }

}
