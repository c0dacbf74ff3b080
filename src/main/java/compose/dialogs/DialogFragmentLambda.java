/*
 * Adapts a BaseDialogFragment to a two-argument Compose callback: invoke casts its arguments to a
 * Composer and an Integer of flags, then forwards them with the fragment to a static entry point
 * chosen by kind.
 */
package compose.dialogs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import smb.z.widget.dialog.BaseDialogFragment;

public final class DialogFragmentLambda implements Function2 {
  public final int kind;
  public final BaseDialogFragment fragment;

  public DialogFragmentLambda(BaseDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int flags = (Integer) obj2;
    // Only kind 0 selects invokeContent; every other value, not just 1, goes to invokeDialog.
    switch (kind) {
      case 0:
        return BaseDialogFragment.invokeContent(fragment, composer, flags);
      default:
        return BaseDialogFragment.invokeDialog(fragment, composer, flags);
    }
  }
}
