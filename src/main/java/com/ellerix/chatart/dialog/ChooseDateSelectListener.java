/*
 * Item-selection listener that keeps a ChooseDateDialog and its DialogChooseDateBinding so a
 * static handler can update both. onItemSelected passes the selected index with the dialog and
 * binding, to getLayoutResId$lambda$1 for kind 0 and to onOtherItemSelected for any other kind.
 */
package com.ellerix.chatart.dialog;

import com.contrarywind.listener.OnItemSelectedListener;
import com.ellerix.chatart.databinding.DialogChooseDateBinding;

public final class ChooseDateSelectListener implements OnItemSelectedListener {
   public final int kind;
   public final ChooseDateDialog dialog;
   public final DialogChooseDateBinding binding;

   public ChooseDateSelectListener(ChooseDateDialog dialog, DialogChooseDateBinding binding, int kind) {
      this.kind = kind;
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onItemSelected(int index) {
      switch (this.kind) {
         case 0:
            ChooseDateDialog.getLayoutResId$lambda$1(this.dialog, this.binding, index);
            return;
         default:
            ChooseDateDialog.onOtherItemSelected(this.dialog, this.binding, index);
            return;
      }
   }
}
