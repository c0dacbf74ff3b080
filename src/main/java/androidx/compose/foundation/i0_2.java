/*
 * Packs an object, an int and a second object with a selector so that twenty-five different
 * callbacks can share one Function1 type. They range from Compose scroll placement, lazy-list
 * prefetch, IME editing and recomposition to adapter and activity handlers. Construction fixes all
 * four fields. Invoke reads them, casts first and second to the types the selected callee expects,
 * and passes them with the int and the runtime argument, which is a view, a Context or a scope
 * object depending on kind. The callee's result is returned unchanged.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.exoplayer.ExoPlayer;

import com.ellerix.chatart.databinding.ItemCreateToneBinding;
import com.ellerix.chatart.databinding.ItemDialogWebDescBinding;
import com.ellerix.chatart.dialog.ModelDialog;
import com.ellerix.chatart.dialog.WebDescAdapter;
import com.ellerix.chatart.entity.old.DrawRecord;
import com.ellerix.chatart.entity.old.SetMealBean;
import com.ellerix.chatart.entity.old.SubsrcbePriceBean;
import com.ellerix.chatart.ui.chat.adapter.ChatPreTextAdapter;
import com.ellerix.chatart.ui.chat.adapter.ModelAdapter;
import com.ellerix.chatart.ui.chat.adapter.PromptAdapter;
import com.ellerix.chatart.ui.chat.adapter.PromptDialogItemAdapter;
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean;
import com.ellerix.chatart.ui.chat.bean.GptModelListBean;
import com.ellerix.chatart.ui.create.detail.adapter.ToneAdapter;
import com.ellerix.chatart.ui.draw.adapter.ExampleAdapter;
import com.ellerix.chatart.ui.draw.adapter.KeyDetailAdapter;
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState;
import com.ellerix.chatart.ui.home.AdvanceBean;
import com.ellerix.chatart.ui.home.AiAssistantBean;
import com.ellerix.chatart.ui.home.Banner;
import com.ellerix.chatart.ui.home.adapter.AdvanceAdapter;
import com.ellerix.chatart.ui.home.adapter.AssistantAdapter;
import com.ellerix.chatart.ui.home.adapter.BannerAdapter;
import com.ellerix.chatart.ui.search.adapter.FeaturesAdapter;
import com.ellerix.chatart.ui.search.adapter.ModelDetailAdapter;
import com.ellerix.chatart.ui.search.bean.FeaturesBean;
import com.ellerix.chatart.ui.search.bean.ModelsBean;
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity;
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity$initView$1;
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo;
import com.ellerix.chatart.ui.subscribe.join.adapter.SVipSkuListAdapter;
import com.ellerix.chatart.ui.subscribe.join.adapter.VipSkuListAdapter;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealSkuAdapter;
import com.ellerix.chatart.ui.video.compose.ExoPlayerComposableKt;
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity;
import com.ellerix.chatart.widget.adapter.SubsrcbeAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import smb.z.share.FrameLayoutShape;
import smb.z.share.LinearLayoutShape;
import smb.z.share.TextViewShape;

public final class i0_2 implements Function1 {
    public final Object c;
    /**
     * Passed to every callee, but its position among the arguments varies by kind, so it cannot be
     * moved without checking each target signature.
     */
    public final int b;
    public final Object d;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * Fixes the selector at 19, so instances built this way only reach
     * AiVideoResultActivity.onReuseClicked.
     */
    public i0_2(int number, AiVideoResultActivity activity, DrawRecord.UserInputParams params) {
        this.a = 19;
        this.b = number;
        this.c = activity;
        this.d = params;
    }

    /**
     * The two general constructors differ only in where the int sits in the parameter list. Both
     * store the first object in c and the second in d, so callers must match argument order to the
     * casts the selected case applies.
     */
    public i0_2(Object first, int number, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = number;
        this.d = second;
    }

    public i0_2(Object first, Object second, int number, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are copied into locals once and each branch picks which locals to cast, so
        // field d is a Placeable for kind 0, a LazyListMeasureResult for kind 1 and a List for
        // kind 2.
        int kind = this.a;
        int number = this.b;
        Object second = this.d;
        Object first = this.c;
        switch (kind) {
            case 0:
                ScrollNode scrollNode = (ScrollNode) first;
                Placeable placeable = (Placeable) second;
                return ScrollNode.a(scrollNode, number, placeable, (Placeable.PlacementScope) obj);
            case 1:
                Function1 callback = (Function1) first;
                LazyListMeasureResult lazyListMeasureResult = (LazyListMeasureResult) second;
                return LazyListState$prefetchScope$1.a(callback, number, lazyListMeasureResult, (LazyLayoutPrefetchState.PrefetchResultScope) obj);
            case 2:
                // Kind 2 runs against a TextFieldBuffer rather than a view, with first cast to
                // String and second to List.
                return ImeEditCommand_androidKt.b((String) first, (List) second, number, (TextFieldBuffer) obj);
            case 3:
                // Here the int sits between the RecomposeScopeImpl and the MutableObjectIntMap,
                // and the runtime argument must be a Composition.
                return RecomposeScopeImpl.a((RecomposeScopeImpl) first, number, (MutableObjectIntMap) second, (Composition) obj);
            case 4:
                return ModelDialog.ModelAdapter.onItemClick((GptModelListBean.Submodel) first, (ModelDialog.ModelAdapter) second, number, (LinearLayoutShape) obj);
            case 5:
                return WebDescAdapter.showImagePreview((WebDescAdapter) first, (ItemDialogWebDescBinding) second, number, (ImageView) obj);
            case 6:
                return ChatPreTextAdapter.invokeItemClick((ChatPreTextAdapter) first, (String) second, number, (TextViewShape) obj);
            case 7:
                // Argument order varies per callee: here number precedes the model bean, while
                // kind 8 passes the bean after number and before it the adapter, so each case must
                // follow its callee's signature.
                return ModelAdapter.dispatchItemClick((ModelAdapter) first, number, (ModelsBean.ModelBean) second, (LinearLayout) obj);
            case 8:
                return PromptAdapter.dispatchItemClick((PromptAdapter) first, (ChatPromptListBean.ChatPrompt) second, number, (LinearLayout) obj);
            case 9:
                return PromptDialogItemAdapter.dispatchItemClick((ChatPromptListBean.ChatPrompt) first, (PromptDialogItemAdapter) second, number, (LinearLayout) obj);
            case 10:
                return ToneAdapter.onToneSelected((ToneAdapter) first, number, (ItemCreateToneBinding) second, (LinearLayout) obj);
            case 11:
                return ExampleAdapter.onDetailOrModelClick((ExampleAdapter) first, (ViewDataBinding) second, number, (TextView) obj);
            case 12:
                return KeyDetailAdapter.onCloseClick((KeyDetailAdapter) first, number, (KeyDetailState) second, (ImageView) obj);
            case 13:
                return AdvanceAdapter.handleItemClick((AdvanceBean) first, (AdvanceAdapter) second, number, (FrameLayout) obj);
            case 14:
                return AssistantAdapter.handleItemClick((AiAssistantBean) first, (AssistantAdapter) second, number, (LinearLayout) obj);
            case 15:
                return BannerAdapter.handleItemClick((Banner) first, (BannerAdapter) second, number, (FrameLayout) obj);
            case 16:
                // For kind 16, first is the OutputLanguageActivity$initView$1 object and second is
                // the OutputLanguageActivity itself.
                return OutputLanguageActivity$initView$1.onItemClick((OutputLanguageActivity$initView$1) first, number, (OutputLanguageActivity) second, (LinearLayout) obj);
            case 17:
                return SetMealSkuAdapter.selectSku((SetMealSkuAdapter) first, number, (SetMealBean.SetMealSku) second, (ConstraintLayout) obj);
            case 18:
                // The runtime argument here is a Context, not a view, and second is a MutableState
                // handed through with the ExoPlayer and the int.
                return ExoPlayerComposableKt.createPlayerViewWithState((ExoPlayer) first, number, (MutableState) second, (Context) obj);
            case 19:
                // The int is the first argument of onReuseClicked, ahead of the activity and the
                // params object.
                return AiVideoResultActivity.onReuseClicked(number, (AiVideoResultActivity) first, (DrawRecord.UserInputParams) second, (TextView) obj);
            case 20:
                return SubsrcbeAdapter.onPriceClick((SubsrcbeAdapter) first, number, (SubsrcbePriceBean) second, (LinearLayout) obj);
            case 21:
                return FeaturesAdapter.handleItemClick((FeaturesBean.FeatureBean) first, (FeaturesAdapter) second, number, (ConstraintLayout) obj);
            case 22:
                return ModelDetailAdapter.handleItemClick((ModelsBean.ModelBean) first, (ModelDetailAdapter) second, number, (ConstraintLayout) obj);
            case 23:
                // Kind 23 and the default both call an onSkuClicked with the same argument shape
                // on different adapter types, and each expects a FrameLayoutShape.
                return SVipSkuListAdapter.onSkuClicked((SVipSkuListAdapter) first, number, (VipSkuInfo) second, (FrameLayoutShape) obj);
            // Any selector above 23, or a negative one, reaches VipSkuListAdapter.onSkuClicked and
            // casts first to that adapter type.
            default:
                return VipSkuListAdapter.onSkuClicked((VipSkuListAdapter) first, number, (VipSkuInfo) second, (FrameLayoutShape) obj);
        }
    }
}
