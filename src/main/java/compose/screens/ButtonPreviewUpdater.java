/*
 * Dispatches a Composer and flags to one of ten static widget entry points selected by kind,
 * passing along the stored changed value. One class thus serves keyboard, dialog, view, loading,
 * title, button, text-field and markdown entry points, told apart only by the two integers fixed
 * at construction.
 */
package compose.screens;

import androidx.compose.runtime.Composer;

import com.valnorix.compose.markdown.render.MarkdownContentKt;
import com.ellerix.chatart.ui.setting.keyboard.KeyboardTryNowViewKt;

import kotlin.jvm.functions.Function2;

import smb.z.widget.button.BaseButtonKt;
import smb.z.widget.dialog.ZDialogKt;
import smb.z.widget.foundation.BaseViewKt;
import smb.z.widget.foundation.LoadingViewKt;
import smb.z.widget.foundation.TitleViewKt;
import smb.z.widget.text.InputTextFieldKt;

public final class ButtonPreviewUpdater implements Function2 {
  public final int kind;
  public final int changed;

  /**
   * Arguments arrive as (changed, kind), the reverse of the field order, so swapping them at a
   * call site selects a different entry point.
   */
  public ButtonPreviewUpdater(int changed, int kind) {
    this.kind = kind;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    int flags = (Integer) obj1;
    // Values 0 to 8 are explicit; any other kind, such as 9 or -1, reaches invokeMarkdownContent.
    switch (kind) {
      case 0:
        return KeyboardTryNowViewKt.invokeKeyboardTryNowView(changed, composer, flags);
      case 1:
        return ZDialogKt.invokeZDialog(changed, composer, flags);
      case 2:
        return BaseViewKt.invokeBaseView(changed, composer, flags);
      case 3:
        return LoadingViewKt.invokeLoadingViewContent(changed, composer, flags);
      case 4:
        return TitleViewKt.invokeTitleView(changed, composer, flags);
      case 5:
        return TitleViewKt.invokeTitleViewContent(changed, composer, flags);
      case 6:
        return BaseButtonKt.invokeBaseButton(changed, composer, flags);
      case 7:
        return InputTextFieldKt.invokeInputTextField(changed, composer, flags);
      case 8:
        return InputTextFieldKt.invokeInputTextFieldContent(changed, composer, flags);
      default:
        return MarkdownContentKt.invokeMarkdownContent(changed, composer, flags);
    }
  }
}
