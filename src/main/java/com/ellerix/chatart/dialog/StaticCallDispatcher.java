/*
 * Function0 that stands for thirty no-argument static calls across dialogs, view extensions,
 * billing, adapters, view models and Compose screens. Its only state is kind: invoke maps kinds 0
 * to 28 to one call each and any other value to ZIndicatorView.onItemClickListener$lambda$0. The
 * targets take no receiver and the instance holds nothing else, so one instance per kind can be
 * shared. The chosen call's result is returned unchanged, so what invoke yields depends wholly on
 * the target method.
 */
package com.ellerix.chatart.dialog;

import com.ellerix.chatart.ext.ViewExtKt;
import com.ellerix.chatart.pay.google.GooglePay;
import com.ellerix.chatart.ui.assistant.AssistantFragment;
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity;
import com.ellerix.chatart.ui.chat.ChatFragment;
import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.chatart.ui.chat.adapter.ChatImageActionAdapter;
import com.ellerix.chatart.ui.collect.video.CollectVideoUiKt;
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel;
import com.ellerix.chatart.ui.create.CreateFragment;
import com.ellerix.chatart.ui.create.history.StoryHistoryViewModel;
import com.ellerix.chatart.ui.create.result.CreateResultViewModel;
import com.ellerix.chatart.ui.create.result.story.StoryResultUiKt;
import com.ellerix.chatart.ui.create.result.story.StoryResultViewModel;
import com.ellerix.chatart.ui.create.result.story.view.DeleteDialogKt;
import com.ellerix.chatart.ui.draw.DrawFragment;
import com.ellerix.chatart.ui.draw.DrawRepository;
import com.ellerix.chatart.ui.draw.adapter.PictureAdapter;
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter;
import com.ellerix.chatart.ui.draw.enter.adapter.ZIndicatorView;

import kotlin.jvm.functions.Function0;

public final class StaticCallDispatcher implements Function0 {
   /**
    * Chooses the target call. It is fixed at construction, so each instance always makes the same
    * call.
    */
   public final int kind;

   public StaticCallDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // The default branch is itself a target, not an error path. Any value outside 0 to 28
      // reaches ZIndicatorView's method instead of throwing; for example, kind 29 and kind -1 both
      // do.
      switch (this.kind) {
         case 0:
            return ModelDialog.dialogBindings$lambda$2();
         case 1:
            return RoleModelDialogKt.RoleModelListScreen$lambda$6$lambda$4();
         case 2:
            return RoleModelDialogKt.RoleModelListScreenPreview$lambda$7$lambda$5();
         case 3:
            // Kinds 3 and 4 both go to ViewExtKt but call different methods, so they are not
            // interchangeable.
            return ViewExtKt.returnUnit();
         case 4:
            return ViewExtKt.emptyCallback();
         case 5:
            return GooglePay.billingClient_delegate$lambda$7();
         case 6:
            return AssistantFragment.assistantListAdapter_delegate$lambda$0();
         case 7:
            return AssistantSearchActivity.searchAdapter_delegate$lambda$2$lambda$0();
         case 8:
            return ChatFragment.layoutViewManager_delegate$lambda$0();
         case 9:
            return ChatViewModel.socketClient_delegate$lambda$0();
         case 10:
            return ChatImageActionAdapter.myListener$lambda$4$lambda$3();
         case 11:
            return CollectVideoUiKt.LoadCollectVideos$lambda$10$lambda$9$lambda$6$lambda$5();
         case 12:
            return VideoCollectViewModel.repo_delegate$lambda$1();
         case 13:
            return CreateFragment.searchInfoAdapter_delegate$lambda$1();
         case 14:
            return StoryHistoryViewModel.repo_delegate$lambda$0();
         case 15:
            return CreateResultViewModel.socketClient_delegate$lambda$0();
         case 16:
            return StoryResultUiKt.StoryResultScreen$lambda$34$lambda$22$lambda$21$lambda$16$lambda$15();
         case 17:
            return StoryResultUiKt.storyResultEmptyCallback();
         case 18:
            return StoryResultUiKt.storyResultDefaultAction();
         case 19:
            return StoryResultUiKt.storyResultIdleAction();
         case 20:
            return StoryResultViewModel.repo_delegate$lambda$0();
         case 21:
            return StoryResultViewModel.storyChatRepository_delegate$lambda$2();
         case 22:
            return StoryResultViewModel.socketClient_delegate$lambda$4();
         case 23:
            return DeleteDialogKt.StoryDeleteDialog$lambda$2$lambda$1$lambda$0();
         case 24:
            return DeleteDialogKt.storyDeleteDialogDefaultAction();
         case 25:
            return DrawFragment.pictureAdapter_delegate$lambda$0();
         case 26:
            return DrawRepository.drawApi_delegate$lambda$0();
         case 27:
            return PictureAdapter.myListener$lambda$5$lambda$4();
         case 28:
            return RecordAdapter.myListener$lambda$6$lambda$5();
         default:
            return ZIndicatorView.onItemClickListener$lambda$0();
      }
   }
}
