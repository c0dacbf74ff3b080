/*
 * Abstract binding holding a RecyclerView and a text view as public final fields, each set once in
 * the constructor. The @NonNull marks are not enforced there.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView benefitsList;
    @NonNull
    public final TextView titleText;

    public DialogBenefitsBinding(Object _bindingComponent, View _root, RecyclerView benefitsList,
      TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.benefitsList = benefitsList;
        this.titleText = titleText;
    }
}
