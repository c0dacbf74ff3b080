/*
 * Binds a caller-supplied content lambda and a markdown Image node to Coil's subcompose image
 * slots. invoke receives the slot scope, the painter state, the Composer and an int, and hands
 * them, with the stored content and image, to MarkdownImageKt's loadingContent or errorContent.
 * The stored Function4 is passed on and is not called in this class.
 */
package markdown.render;

import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.valnorix.compose.markdown.core.renders.MarkdownImageKt;
import com.vladsch.flexmark.ast.Image;

import kotlin.jvm.functions.Function4;

public final class MarkdownImageFunction implements Function4 {
    // Selects the loading or the error content.
    public final int type;
    public final Function4 content;
    public final Image image;

    public MarkdownImageFunction(Function4 function4, Image image, int type) {
        this.type = type;
        this.content = function4;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        // Type 0 expects a Loading state as the second argument and any other type an Error state;
        // passing the other state class throws ClassCastException at the cast.
        switch (this.type) {
            case 0: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                return MarkdownImageKt.loadingContent(this.content, this.image, subcomposeAsyncImageScope, loading, composer, intValue);
            }
            default: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                return MarkdownImageKt.errorContent(this.content, this.image, subcomposeAsyncImageScope, error, composer, intValue);
            }

        }
    }
}
