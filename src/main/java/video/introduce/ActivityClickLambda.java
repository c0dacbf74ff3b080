/*
 * Turns a no-argument callback into a call to one of two static handlers on the stored activity,
 * returning that handler's result.
 */
package video.introduce;

import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceActivity;

import kotlin.jvm.functions.Function0;

// Click callback for the activity; kind selects which activity handler runs.
public final class ActivityClickLambda implements Function0 {
   public final int kind;
   public final VideoIntroduceActivity activity;

   public ActivityClickLambda(VideoIntroduceActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Kind 0 closes the screen, and every other value runs the back-action handler.
      switch (this.kind) {
         case 0:
            return VideoIntroduceActivity.closeScreen(this.activity);
         default:
            return VideoIntroduceActivity.handleBackAction(this.activity);
      }
   }
}
