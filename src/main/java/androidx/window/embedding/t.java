/*
 * Index-bound supplier that, on each invoke, runs one of thirty static calls: a few
 * embedding-provider and dialog checks giving booleans, plus factories and values for window
 * tracking, image loading, the home item and dialogs. The result type depends on the index, so
 * callers must cast to what their chosen case produces.
 */
package androidx.window.embedding;

import androidx.window.layout.WindowInfoTracker;

import coil3.ImageLoader;
import coil3.RealImageLoaderKt;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;
import coil3.decode.BlackholeDecoder;
import coil3.disk.UtilsKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.util.ServiceLoaderComponentRegistry;

import com.selrinor.aipicture.ui.video.ui.HomeItemKt;
import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.ellerix.chatart.compose.VideoTemplateDialogKt;
import com.ellerix.chatart.dialog.CollectVideoDialogKt;
import com.ellerix.chatart.dialog.CommentDialog;

import kotlin.jvm.functions.Function0;

public final class t implements Function0 {
    /**
     * Fixed at construction; it picks the branch on every invoke, with any value outside 0 to 28
     * taking the default.
     */
    public final int a;

    public t(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        boolean f;
        // Only cases 0 to 3 and 27 assign the local and break to the boxing at the end; every
        // other case returns its callee's object directly.
        switch (this.a) {
            case 0:
                f = SafeActivityEmbeddingComponentProvider.f();
                break;
            case 1:
                f = SafeActivityEmbeddingComponentProvider.v();
                break;
            case 2:
                f = SafeActivityEmbeddingComponentProvider.W();
                break;
            case 3:
                f = SafeActivityEmbeddingComponentProvider.a0();
                break;
            case 4:
                // Example: new t(4).invoke() returns this call's result as is, while new
                // t(0).invoke() returns a boxed Boolean.
                return WindowInfoTracker.Companion.a();
            case 5:
                return HomeItemKt.homeItemCheck();
            case 6:
                return HomeItemKt.homeItemDefaultState();
            case 7:
                return HomeItemKt.homeItemDefaultValue();
            case 8:
                return HomeItemKt.homeItemInitialValue();
            case 9:
                return HomeItemKt.homeItemFallbackValue();
            case 10:
                return ImageLoader.Builder.f();
            case 11:
                return ImageLoader.Builder.h();
            case 12:
                return RealImageLoaderKt.b();
            case 13:
                return RealImageLoaderKt.a();
            case 14:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 15:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 16:
                return BlackholeDecoder.Factory.a();
            case 17:
                return UtilsKt.a();
            case 18:
                return NetworkFetcher.Factory.a();
            case 19:
                return OkHttpNetworkFetcher.d();
            case 20:
                return OkHttpNetworkFetcher.a();
            case 21:
                return OkHttpNetworkFetcher.g();
            case 22:
                return ServiceLoaderComponentRegistry.a();
            case 23:
                return ServiceLoaderComponentRegistry.b();
            case 24:
                return DrawablePainterKt.a();
            case 25:
                return VideoTemplateDialogKt.ignoreItemClick();
            case 26:
                return VideoTemplateDialogKt.doNothing();
            case 27:
                f = VideoTemplateDialogKt.alwaysTrue();
                break;
            case 28:
                return CollectVideoDialogKt.invokeEmptyAction();
            // Reached for index 29 and for any other unlisted index, including negatives.
            default:
                return CommentDialog.createStarAdapter();
        }
        // Boxing via Boolean.valueOf hands back shared instances, so the boolean cases allocate
        // nothing per call.
        return Boolean.valueOf(f);
    }
}
