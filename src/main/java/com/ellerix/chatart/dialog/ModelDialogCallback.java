/*
 * Wraps a ModelDialog as a Function1. Kind 0 takes a TextView for getLayout$lambda$1, while other
 * kinds take a ModelsBean.ModelBean and pass it to onModelSelected. One class therefore serves
 * both a view click and an item choice.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import com.ellerix.chatart.ui.search.bean.ModelsBean;

import kotlin.jvm.functions.Function1;

public final class ModelDialogCallback implements Function1 {
   public final int kind;
   public final ModelDialog dialog;

   public ModelDialogCallback(ModelDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return ModelDialog.getLayout$lambda$1(this.dialog, (TextView)value);
         default:
            return ModelDialog.onModelSelected(this.dialog, (ModelsBean.ModelBean)value);
      }
   }
}
