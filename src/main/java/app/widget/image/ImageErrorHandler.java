/*
 * Adapts a no-argument callback to a Coil painter state listener: invoke casts its argument to the
 * Error or the Success state, as type selects, and passes the callback and state to the matching
 * ImageKt helper.
 */
package app.widget.image;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageErrorHandler implements Function1 {
    // Selects which state is handled.
    public final int type;
    public final Function0 callback;

    public ImageErrorHandler(Function0 function0, int type) {
        this.type = type;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        // Type 0 expects an Error state and any other value a Success state; an argument of the
        // other state class throws ClassCastException.
        switch (this.type) {
            case 0:
                return ImageKt.invokeOnError(this.callback, (AsyncImagePainter.State.Error) obj);
            default:
                return ImageKt.invokeOnSuccess(this.callback, (AsyncImagePainter.State.Success) obj);

        }
    }
}
