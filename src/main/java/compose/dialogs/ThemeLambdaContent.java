/*
 * Wraps a content callback so it can be passed where a Function2 of Composer and flags is
 * expected; kind picks which dialog or theme helper receives the Composer, the unboxed flags and
 * the content.
 */
package compose.dialogs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import smb.z.widget.dialog.ZDialogKt;
import smb.z.widget.theme.ThemeKt;

public final class ThemeLambdaContent implements Function2 {
  public final int kind;
  public final Function2 content;

  public ThemeLambdaContent(int kind, Function2 content) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    int flags = (Integer) obj1;
    // Kinds 0 to 3 map to fixed helpers; any other value, negatives included, goes to
    // invokeThemeWrapper.
    switch (kind) {
      case 0:
        return ZDialogKt.invokeZDialogContent(composer, flags, content);
      case 1:
        return ThemeKt.invokeTheme(composer, flags, content);
      case 2:
        return ThemeKt.invokeThemeContent(composer, flags, content);
      case 3:
        return ThemeKt.invokeThemeProvider(composer, flags, content);
      default:
        return ThemeKt.invokeThemeWrapper(composer, flags, content);
    }
  }
}
