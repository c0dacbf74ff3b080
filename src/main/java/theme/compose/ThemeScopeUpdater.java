/*
 * Holds the arguments of a theme composable. When invoked with a composer and an int flag, it
 * calls that composable's static recompose entry again with the same captured values.
 */
package theme.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import smb.z.widget.theme.ThemeKt;

// Recomposition callback for the theme composables; kind selects which one is re-run.
public final class ThemeScopeUpdater implements Function2 {
   public final int kind;
   public final boolean enableComposeShadow;
   public final boolean thinPen;
   public final Function2 content;
   public final int changed;
   public final int modifierSwitch;

   /**
    * The constructor takes kind last, unlike the field order. Every other argument is stored
    * unchanged and replayed on each invoke.
    */
   public ThemeScopeUpdater(boolean enableComposeShadow, boolean thinPen, Function2 content, int changed, int modifierSwitch, int kind) {
      this.kind = kind;
      this.enableComposeShadow = enableComposeShadow;
      this.thinPen = thinPen;
      this.content = content;
      this.changed = changed;
      this.modifierSwitch = modifierSwitch;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 reruns the short-video theme, and any other value reruns the default theme. Both
      // branches unbox changedArg, so a null there throws.
      switch (this.kind) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               int updateChanged = (Integer) changedArg;
               return ThemeKt.shortVideoThemeRecompose(this.enableComposeShadow, this.thinPen, this.content, this.changed, this.modifierSwitch, composer, updateChanged);
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               int updateChanged = (Integer) changedArg;
               return ThemeKt.defaultThemeRecompose(this.enableComposeShadow, this.thinPen, this.content, this.changed, this.modifierSwitch, composer, updateChanged);
            }
      }
   }
}
