/*
 * Twenty-one two-argument function bodies share one Function2 class, and every branch hands its
 * target a Composer and an int. The kind picks the target. invoke casts the stored receiver to the
 * type that target takes, casts p1 to Composer and unboxes p2 as an Integer. It then calls the
 * target with the receiver, the stored changedFlags, the composer and that int, and returns the
 * result. Every target except kind 12 takes the receiver first and changedFlags second. Kinds 0 to
 * 5 reach Compose animation and foundation code, and the rest reach the app's screens, dialogs and
 * view models.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.Modifier;

import com.ellerix.chatart.ui.create.history.StoryHistoryUiKt;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseDialog;
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog;
import com.ellerix.chatart.ui.main.dialog.DiscountPurchaseDialog;
import com.ellerix.chatart.ui.setting.keyboard.KeyboardSettingDialog;
import com.ellerix.chatart.ui.video.VideoFragment;
import com.ellerix.chatart.ui.video.create.CreateVideoActivity;
import com.ellerix.chatart.ui.video.create.InspirationLayoutKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectViewModel;
import com.ellerix.chatart.ui.video.dialog.DurationDialog;
import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialog;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialog;
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialog;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectUiKt;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * This int is fixed at construction and goes unchanged into the second parameter of every
     * target, or the first for kind 12. It differs from the int that arrives in p2 on each call,
     * which may change between calls.
     */
    public final int changedFlags;
    /**
     * This object is captured once. Its runtime type must match the cast the chosen kind applies,
     * otherwise invoke throws ClassCastException; construction accepts any object without
     * checking.
     */
    public final Object receiver;

    /**
     * This constructor exists only for kind 12. It takes the view model already typed as
     * ImageSelectViewModel, so the cast in that branch cannot fail for instances built this way.
     * Note that changedFlags comes before the receiver here.
     */
    public e_2(int changedFlags, ImageSelectViewModel receiver) {
        this.kind = 12;
        this.changedFlags = changedFlags;
        this.receiver = receiver;
    }

    /**
     * This is the general constructor. kind comes last here but is set implicitly by the other
     * constructor, so callers must keep the argument order straight. kind is not range-checked,
     * and any value not listed below runs the default branch.
     */
    public e_2(Object receiver, int changedFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.changedFlags = changedFlags;
    }

    /**
     * A null p2 throws NullPointerException at intValue before the target runs, and a non-Integer
     * p2 throws ClassCastException. p1 is cast to Composer with no null check, so a null composer
     * reaches the target as is.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch repeats the same p1 and p2 handling; only the receiver cast and the target
        // differ. Because kind 20 is served by default, a new kind must use 21 or higher and be
        // listed as its own case before default.
        switch (this.kind) {
            case 0: {
                final var infiniteTransition = (InfiniteTransition) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return InfiniteTransition.a(infiniteTransition, changedFlags, composer, changed);
            }
            case 1: {
                final var modifier = (Modifier) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return BoxKt.a(modifier, changedFlags, composer, changed);
            }
            case 2: {
                final var function3 = (kotlin.jvm.functions.Function3) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return LazySaveableStateHolderKt.c(function3, changedFlags, composer, changed);
            }
            case 3: {
                final var provider = (androidx.compose.foundation.pager.PagerLazyLayoutItemProvider) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return PagerLazyLayoutItemProvider.a(provider, changedFlags, composer, changed);
            }
            case 4: {
                final var manager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return CoreTextFieldKt.j(manager, changedFlags, composer, changed);
            }
            case 5: {
                final var scope = (androidx.compose.foundation.text.TextLinkScope) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return TextLinkScope.m(scope, changedFlags, composer, changed);
            }
            case 6: {
                final var item = (com.ellerix.chatart.ui.create.history.StoryHistoryItem) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return StoryHistoryUiKt.storyItemRecompose(item, changedFlags, composer, changed);
            }
            case 7: {
                final var dialog = (com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return DiamondPurchaseDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 8: {
                final var dialog = (DiscountPurchaseDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return DiscountPurchaseDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 9: {
                final var fragment = (VideoFragment) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return VideoFragment.recomposeContent(fragment, changedFlags, composer, changed);
            }
            case 10: {
                final var activity = (com.ellerix.chatart.ui.video.create.CreateVideoActivity) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return CreateVideoActivity.recomposeContent(activity, changedFlags, composer, changed);
            }
            case 11: {
                final var viewModel = (com.ellerix.chatart.ui.video.create.CreateVideoViewModel) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return InspirationLayoutKt.restartInspirationLayout(viewModel, changedFlags, composer, changed);
            }
            case 12: {
                final var viewModel = (com.ellerix.chatart.ui.video.create.select.ImageSelectViewModel) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                // Argument order differs from every other branch here: changedFlags precedes the
                // view model, the same order in which the dedicated constructor takes them.
                return ImageSelectUiKt.drawEmptyImageView(changedFlags, viewModel, composer, changed);
            }
            case 13: {
                final var dialog = (DurationDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return DurationDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 14: {
                final var dialog = (GenerateTipsDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return GenerateTipsDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 15: {
                final var dialog = (com.ellerix.chatart.ui.video.dialog.ResolutionDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return ResolutionDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 16: {
                final var dialog = (VideoGuideDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return VideoGuideDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            case 17: {
                final var viewModel = (com.ellerix.chatart.ui.video.extend.VideoExtendViewModel) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return VideoExtendUiKt.recomposeVideoExtendContent(viewModel, changedFlags, composer, changed);
            }
            case 18: {
                // The receiver here must be the history view model, not the ImageSelectViewModel
                // used by kind 12, even though the target lives in the video select UI code.
                final var viewModel = (com.ellerix.chatart.ui.video.history.HistoryVideoViewModel) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return VideoSelectUiKt.rerunVideoContentView(viewModel, changedFlags, composer, changed);
            }
            case 19: {
                final var dialog = (ImageCarouselDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return ImageCarouselDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
            // Default serves kind 20 and every unlisted value. An out-of-range kind therefore
            // casts the receiver to KeyboardSettingDialog and throws ClassCastException if it is
            // any other type.
            default: {
                final var dialog = (com.ellerix.chatart.ui.setting.keyboard.KeyboardSettingDialog) receiver;
                final var composer = (androidx.compose.runtime.Composer) p1;
                final var changed = ((Integer) p2).intValue();
                return KeyboardSettingDialog.recomposeContent(dialog, changedFlags, composer, changed);
            }
        }
    }
}
