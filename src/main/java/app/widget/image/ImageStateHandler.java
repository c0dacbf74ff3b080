/*
 * Adapts a one-argument callback to a Coil error state listener: both branches cast the argument
 * to AsyncImagePainter.State.Error and differ only in which ImageKt helper receives the callback
 * and state.
 */
package app.widget.image;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

public final class ImageStateHandler implements Function1 {
    // Selects which handler runs.
    public final int type;
    public final Function1 callback;

    public ImageStateHandler(Function1 function1, int type) {
        this.type = type;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        // Type 0 runs handleImageError; any other value runs handleDisplayError.
        switch (this.type) {
            case 0:
                return ImageKt.handleImageError(this.callback, (AsyncImagePainter.State.Error) obj);
            default:
                return ImageKt.handleDisplayError(this.callback, (AsyncImagePainter.State.Error) obj);

        }
    }
}
