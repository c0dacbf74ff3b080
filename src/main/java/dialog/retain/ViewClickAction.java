/*
 * Routes one-argument view callbacks to one of two static retain-dialog handlers and returns that
 * handler's result.
 */
package dialog.retain;

import android.widget.TextView;

import com.ellerix.chatart.ui.subscribe.join.dialog.SubscribeRetainUserDialog;

import kotlin.jvm.functions.Function1;

// Click callback for the retain dialog; kind selects which dialog handler runs.
public final class ViewClickAction implements Function1 {
   public final int kind;
   public final SubscribeRetainUserDialog dialog;

   public ViewClickAction(SubscribeRetainUserDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object view) {
      // Only kind 0 reaches the first handler, and any other value goes to the second. An argument
      // that is not a TextView fails the cast.
      switch (this.kind) {
         case 0:
            return SubscribeRetainUserDialog.dismissAndFinishActivity(this.dialog, (TextView) view);
         default:
            return SubscribeRetainUserDialog.handleTextClick(this.dialog, (TextView) view);
      }
   }
}
