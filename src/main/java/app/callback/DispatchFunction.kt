/*
 * Adapts a one-argument function call to one of 30 fixed handlers, so that one class can serve as
 * many different callbacks. The creator stores the object a handler needs in target and a case
 * number in kind. Each invoke sends the incoming argument to the handler for that case. Both
 * fields are set once and never change. What the argument and the result mean depends entirely on
 * kind, so an instance works only where callers pass the type that its kind's branch casts to.
 */
package app.callback

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.a
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.c
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.a
import androidx.compose.ui.unit.Density
import coil3.disk.DiskLruCache
import coil3.request.a
import coil3.transform.Transformation
import com.selrinor.aipicture.ui.video.result.AiVideoResultViewModel
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.valnorix.compose.markdown.chunkloader.MarkdownChunk
import com.valnorix.compose.markdown.chunkloader.MarkdownChunkLoader
import com.ellerix.chatart.base.BindingListActivity2
import com.ellerix.chatart.base.BindingListFragment
import com.ellerix.chatart.base.BindingListFragment2
import com.ellerix.chatart.dialog.ModelExplainDialog
import com.ellerix.chatart.dialog.ProblemDescDialog
import com.ellerix.chatart.dialog.PromptDialog
import com.ellerix.chatart.dialog.RoleModelDialog
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.ga.logEventsParams
import com.ellerix.chatart.ui.assistant.AssistantFragment
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.chat.dialog.ChatSearchDialog
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity
import com.ellerix.chatart.ui.chat.view.ChatLayoutViewManager
import com.ellerix.chatart.ui.collect.CollectActivity
import com.ellerix.chatart.ui.collect.chat.ChatCollectViewModel
import com.ellerix.chatart.ui.collect.detail.CollectDetailViewModel
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter
import com.ellerix.core.entity.UiState
import com.ellerix.core.network.ApiException
import com.ellerix.other_login.google.GoogleLogin
import java.io.IOException
import kotlin.jvm.internal.Ref

/** Passes the captured [target] and the invocation argument to the handler chosen by [kind]. */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int): Function1<Any?, Any?>{
    /**
     * The when is an expression, so whatever the selected handler returns becomes the result of
     * invoke. p1 is not checked beforehand, so a kind/argument mismatch shows up as a
     * ClassCastException from the cast in that branch.
     */
    override fun invoke(p1: Any?): Any? {
        // kind is compared by value: 0 through 28 each select one branch, and any other number,
        // including negatives, falls through to the final else.
        return when(kind){
            0-> GoogleLogin.launchSignInIntent(target as GoogleLogin, p1 as BeginSignInResult)
            // The unqualified calls named a here and in kinds 6 and 9 come from three different
            // imports and are told apart only by their argument types. Changing one of these casts
            // changes which function is bound, or stops compilation.
            1-> a(target as ContextMenuState, p1 as Offset)
            // Casts to Int? accept a null argument and pass it on, while casts to a non-null type
            // such as Float or Offset throw on null instead.
            2-> LazyStaggeredGridIntervalContent.f(target as StaggeredGridItemSpan, p1 as Int?)
            3-> LazyStaggeredGridState.c(target as LazyStaggeredGridState, p1 as Float)
            4-> c(target as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
            5-> SnapshotStateObserver.c(target as SnapshotStateObserver, p1)
            6-> a(target as Density, p1 as FontVariation.Setting)
            // Because of erasure, the cast checks only that target is a Map, not its key or value
            // types.
            7-> logEventsParams(target as Map<*, *>, p1 as ParametersBuilder)
            8-> DiskLruCache.a(target as DiskLruCache, p1 as IOException)
            // Here target is a Ref.IntRef, the holder Kotlin uses for a captured mutable Int,
            // rather than the object that owns the handler.
            9-> a(target as Ref.IntRef, p1 as Transformation)
            10-> AiVideoResultViewModel.onDeleteVideoError(target as AiVideoResultViewModel, p1 as ApiException)
            11-> MarkdownChunkLoader.a(target as MarkdownChunkLoader, p1 as MarkdownChunk)
            12-> BindingListActivity2.onRefreshFailed(target as BindingListActivity2, p1 as Int?)
            13-> BindingListFragment.onFaliChanged(target as BindingListFragment, p1 as Int?)
            14-> BindingListFragment2.onStatusChanged(target as BindingListFragment2, p1 as Int?)
            // Kinds 15 to 21 each cast the argument to a concrete widget or value class. A View of
            // a different subclass fails the cast even though it is a View.
            15-> ModelExplainDialog.dismissOnClick(target as ModelExplainDialog, p1 as TextView)
            16-> ProblemDescDialog.onCloseClick(target as ProblemDescDialog, p1 as ImageView)
            17-> PromptDialog.onCloseClick(target as PromptDialog, p1 as TextView)
            18-> RoleModelDialog.onRoleModelSelected(target as RoleModelDialog, p1 as RoleModelBean)
            19-> SubscribeDialog.onSubscribeClick(target as SubscribeDialog, p1 as TextView)
            20-> AssistantFragment.onSearchLayoutClick(target as AssistantFragment, p1 as LinearLayout)
            21-> SearchInfoAdapter.onAssistantEmptyClick(target as SearchInfoAdapter, p1 as TextView)
            22-> ChatAdapter.onSearchItemClick(target as ChatAdapter, p1 as String)
            // Unlike its neighbours, kind 23 captures a Ref.ObjectRef holder rather than a dialog
            // instance, so target is the shared mutable cell.
            23-> ChatSearchDialog.shareUrl(target as Ref.ObjectRef<*>, p1 as ImageView)
            // The UiState type parameter is erased, so only the UiState class itself is checked
            // here.
            24-> ChatHistoryActivity.onUiStateChanged(target as ChatHistoryActivity, p1 as UiState<*>)
            25-> ChatLayoutViewManager.sendMessage(target as ChatLayoutViewManager, p1 as String)
            26-> CollectActivity.onTabPageSelected(target as CollectActivity, p1 as Int?)
            // Kinds 10, 27 and 28 expect an ApiException argument, and any other throwable type
            // fails the cast.
            27-> ChatCollectViewModel.handleListError(target as ChatCollectViewModel, p1 as ApiException)
            28-> CollectDetailViewModel.handleCollectListError(target as CollectDetailViewModel, p1 as ApiException)
            else -> RecordAdapter.onTextViewClick(target as RecordAdapter, p1 as TextView)
        }
    }
}
