/*
 * Packs many one-argument callbacks into a single Function1 type. An instance holds a selector a
 * and three captured values b, c and d. invoke casts those values and its own argument to the
 * types its branch needs, calls that branch's static function and returns the result. Since a is a
 * val, one instance routes every call to the same target. Selectors 0 through 28 each have a
 * branch, and every other value, including negatives, falls through to
 * PayBaseActivity.handlePayWayChoice. The casts are not checked until invoke runs, so a wrong
 * pairing of selector and captured values builds without complaint and fails only on the first
 * call.
 */
package androidx.compose.foundation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ellerix.chatart.databinding.ItemChatImageActionBinding
import com.ellerix.chatart.dialog.ModelDialog
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.ChatEventAnalyticsKt
import com.ellerix.chatart.entity.ga.ImageFunctionGa
import com.ellerix.chatart.entity.ga.ImageFunctionGaKt
import com.ellerix.chatart.entity.ga.UserGenerateVideoGa
import com.ellerix.chatart.entity.ga.UserGenerateVideoGaKt
import com.ellerix.chatart.entity.ga.VideoFunctionGa
import com.ellerix.chatart.entity.ga.VideoFunctionGaKt
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.VideoGenerateGaKt
import com.ellerix.chatart.ui.assistant.AssistantAdapter
import com.ellerix.chatart.ui.assistant.bean.AssistantInfo
import com.ellerix.chatart.ui.chat.adapter.ChatImageActionAdapter
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.collect.video.CollectVideoUiKt
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateClickEvent
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateRouteKt
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleUiKt
import com.ellerix.chatart.ui.draw.halloween.HalloweenViewModel
import com.ellerix.chatart.ui.draw.halloween.ui.SelectImageDialogViewKt
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseDialog
import com.ellerix.chatart.ui.floatview.VideoTaskProcess
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayBaseActivity
import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are public and never reassigned. Which of them matter, and as what type, depends
 * entirely on a, and nothing here checks that pairing.
 */
class o(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : Function1<Any?, Any?> {

    // Stores the first two captured values the other way round.
    constructor(i: Int, o1: Any?, o2: Any?, o3: Any?, z: Boolean) : this(i, o2, o1, o3)

    /**
     * The argument always fills the last parameter of the target. For example, with a = 6,
     * invoke(scope) casts b to LiveData, c to LifecycleOwner, d to MutableState and scope to
     * DisposableEffectScope, then returns LiveDataAdapterKt.b(b, c, d, scope).
     */
    override fun invoke(o1: Any?): Any? {
        // Each branch returns at once, so exactly one target runs per call, and a null in any slot
        // cast to a non-null type throws before that target is reached.
        when (a) {
            0 -> return BasicTooltipKt.c(b as String, c as CoroutineScope, d as BasicTooltipState, o1 as SemanticsPropertyReceiver)
            1 -> return LazyStaggeredGridMeasureKt.a(b as List<*>, c as LazyStaggeredGridMeasureContext, d as LazyLayoutMeasureScope, o1 as Placeable.PlacementScope)
            2 -> return LazyStaggeredGridMeasureKt.c(b as LazyStaggeredGridMeasureContext, c as ArrayList<*>, d as LazyLayoutMeasureScope, o1 as Placeable.PlacementScope)
            // Branch 3 passes the two LongRef holders the instance captured, as objects rather
            // than copies of their values.
            3 -> return TextFieldSelectionState.l(b as Ref.LongRef, c as TextFieldSelectionState, d as Ref.LongRef, o1 as Offset)
            4 -> return TextFieldSelectionStateKt.a(b as Function0<Offset>, c as TextFieldSelectionState, d as Function0<Unit>, o1 as Offset)
            5 -> return TextFieldSelectionState_androidKt.d(b as TextFieldSelectionState, c as CoroutineScope, d as Context, o1 as TextContextMenuBuilderScope)
            // Branches 6, 8, 9 and 10 take a DisposableEffectScope as the argument and differ in
            // which lifecycle or LiveData objects they capture.
            6 -> return LiveDataAdapterKt.b(b as LiveData<Any>, c as LifecycleOwner, d as MutableState<Any>, o1 as DisposableEffectScope)
            // Branch 7 is the only one that passes the argument uncast, so any value, null
            // included, reaches Transformations.e.
            7 -> return Transformations.e(b as Function1<Any?, Any?>, c as Ref.ObjectRef<Any?>, d as MediatorLiveData<Any?>, o1)
            8 -> return LifecycleEffectKt.c(b as LifecycleOwner, c as Lifecycle.Event, d as State<Any>, o1 as DisposableEffectScope)
            9 -> return LifecycleEffectKt.e(b as LifecycleOwner, c as LifecycleStartStopEffectScope, d as Function1<LifecycleStartStopEffectScope, *>, o1 as DisposableEffectScope)
            10 -> return LifecycleEffectKt.s(b as LifecycleOwner, c as LifecycleResumePauseEffectScope, d as Function1<LifecycleResumePauseEffectScope, *>, o1 as DisposableEffectScope)
            // Branches 11 to 15 all take a ParametersBuilder as the argument. In 11 the analytics
            // entity is read from c, and in 12 to 15 from d, with the two strings in the other
            // slots.
            11 -> return ChatEventAnalyticsKt.logEventParams(b as String, c as ChatEventAnalytics, d as String, o1 as ParametersBuilder)
            12 -> return ImageFunctionGaKt.logEventParams(b as String, c as String, d as ImageFunctionGa, o1 as ParametersBuilder)
            13 -> return UserGenerateVideoGaKt.logEventParams(b as String, c as String, d as UserGenerateVideoGa, o1 as ParametersBuilder)
            14 -> return VideoFunctionGaKt.logActionEvent(b as String, c as String, d as VideoFunctionGa, o1 as ParametersBuilder)
            15 -> return VideoGenerateGaKt.logActionEvent(b as String, c as String, d as VideoGenerateGa, o1 as ParametersBuilder)
            // Branches 16 and 17 both take an AsyncImagePainter.State; 16 captures three Painters
            // and 17 captures three callbacks.
            16 -> return UtilsKt.b(b as Painter, c as Painter, d as Painter, o1 as AsyncImagePainter.State)
            17 -> return UtilsKt.a(b as Function1<*, Unit>, c as Function1<*, Unit>, d as Function1<*, Unit>, o1 as AsyncImagePainter.State)
            // The Int cast unboxes o1, so a null or non-Int argument throws here rather than in
            // the adapter.
            18 -> return ModelDialog.ModelsAdapter.onSubmodelSelected(b as ModelDialog.ModelAdapter, c as GptModelListBean, d as ModelDialog.ModelsAdapter, o1 as Int)
            19 -> return AssistantAdapter.onInfoLayoutClick(b as AssistantInfo, c as AssistantAdapter, d as AssistantInfo.Info, o1 as LinearLayout)
            // Branch 20 passes c before b. When the instance came from the swapping constructor,
            // this puts the adapter and the string back in the order that constructor received
            // them.
            20 -> return ChatImageActionAdapter.invokePictureClick(c as ChatImageActionAdapter, b as String, d as ItemChatImageActionBinding, o1 as ImageView)
            21 -> return CollectVideoUiKt.buildCollectGridItems(b as State<List<VideoTaskProcess>>, c as VideoCollectViewModel, d as Function1<TaskInfoBean, Unit>, o1 as LazyStaggeredGridScope)
            22 -> return HalloweenGenerateRouteKt.handleGenerateClickEvent(b as Function0<Unit>, c as HalloweenViewModel, d as Context, o1 as HalloweenGenerateClickEvent)
            23 -> return HalloweenStyleUiKt.onImageSelected(b as Function2<String, Function0<Unit>, Unit>, c as MutableState<Boolean>, d as MutableState<*>, o1 as String)
            // Branches 24 and 26 take a Boolean argument and branch 25 a Uri, each forwarded to a
            // SelectImageDialogViewKt function.
            24 -> return SelectImageDialogViewKt.onPermissionResult(b as Context, c as MutableState<Boolean>, d as ManagedActivityResultLauncher<String, Boolean>, o1 as Boolean)
            // Like branch 20, this passes c before b, undoing the swap when the secondary
            // constructor built the instance.
            25 -> return SelectImageDialogViewKt.onPickImageResult(c as CoroutineScope, b as Function0<Unit>, d as Function1<String, Unit>, o1 as Uri)
            26 -> return SelectImageDialogViewKt.onTakePictureResult(b as Function1<String, Unit>, c as Function0<Unit>, d as MutableState<String>, o1 as Boolean)
            27 -> return DiamondPurchaseDialog.onSkuSelected(b as DiamondPurchaseDialog, c as MutableState<Boolean>, d as MutableState<DiamondListBean.DiamondSku>, o1 as DiamondListBean.DiamondSku)
            // Branch 28 captures a View in d and is also called with a View, passing both in that
            // order.
            28 -> return VideoTaskProcess.onGenerateFailClick(b as Activity, c as TaskInfoBean.Info, d as View, o1 as View)
        }
        // Reached for a = 29 and for every selector outside 0 through 28, so an unexpected
        // selector is not rejected here; it fails only if the casts below do not fit.
        return PayBaseActivity.handlePayWayChoice(b as String, c as PayBaseActivity, d as OrderConfirmState.SkuBean, o1 as Int)
    }
}
