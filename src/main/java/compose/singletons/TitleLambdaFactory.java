/*
 * Holding nothing but kind, this Function2 forwards a Composer and its unboxed flags to one of
 * eight singleton helpers for title, button and input-field slots. Nothing else is captured, so
 * two instances with equal kind behave identically.
 */
package compose.singletons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import smb.z.widget.button.ComposableSingletons$BaseButtonKt;
import smb.z.widget.foundation.ComposableSingletons$TitleViewKt;
import smb.z.widget.text.ComposableSingletons$InputTextFieldKt;

public final class TitleLambdaFactory implements Function2 {
  public final int kind;

  public TitleLambdaFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj, Object obj5) {
    Composer composer = (Composer) obj;
    int flags = (Integer) obj5;
    // Cases 0 to 2 go to the title helpers, 3 to the button helper, 4 to 6 to input-field helpers;
    // kind 7 and any unlisted value return invokeInputLabel.
    switch (kind) {
      case 0:
        return ComposableSingletons$TitleViewKt.invokeTitleContent(composer, flags);
      case 1:
        return ComposableSingletons$TitleViewKt.invokeTitleIcon(composer, flags);
      case 2:
        return ComposableSingletons$TitleViewKt.invokeTitleAction(composer, flags);
      case 3:
        return ComposableSingletons$BaseButtonKt.invokeButtonContent(composer, flags);
      case 4:
        return ComposableSingletons$InputTextFieldKt.invokeInputPlaceholder(composer, flags);
      case 5:
        return ComposableSingletons$InputTextFieldKt.invokeInputLeadingIcon(composer, flags);
      case 6:
        return ComposableSingletons$InputTextFieldKt.invokeInputTrailingIcon(composer, flags);
      default:
        return ComposableSingletons$InputTextFieldKt.invokeInputLabel(composer, flags);
    }
  }
}
