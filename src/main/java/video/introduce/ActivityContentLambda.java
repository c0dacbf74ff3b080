/*
 * Forwards a two-argument composable callback to one of the activity's static content entries,
 * passing the composer and int flag through unchanged.
 */
package video.introduce;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceActivity;

import kotlin.jvm.functions.Function2;

// Composable content callback for the activity; kind selects which content is drawn.
public final class ActivityContentLambda implements Function2 {
   public final int kind;
   public final VideoIntroduceActivity activity;

   public ActivityContentLambda(VideoIntroduceActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both arguments are converted before the switch. A wrong composer type or a null flag
      // therefore fails before any branch is chosen.
      int currentKind = this.kind;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (currentKind) {
         case 0:
            return VideoIntroduceActivity.invokeContentWithTheme(this.activity, composer, changed);
         default:
            return VideoIntroduceActivity.invokeContent(this.activity, composer, changed);
      }
   }
}
