/*
 * Adapts ImageNodeStringBuilder's loading and error widgets to a four-argument Compose content
 * lambda that takes an Image node, a Modifier, a Composer and an int; the builder is fixed at
 * construction and type picks the widget.
 */
package markdown.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.ImageNodeStringBuilder;
import com.vladsch.flexmark.ast.Image;

import kotlin.jvm.functions.Function4;

public final class ImageNodeRenderFunction implements Function4 {
    // Selects which widget is rendered.
    public final int type;
    public final ImageNodeStringBuilder builder;

    public ImageNodeRenderFunction(ImageNodeStringBuilder imageNodeStringBuilder, int type) {
        this.type = type;
        this.builder = imageNodeStringBuilder;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // All four arguments are cast before the switch, so a wrong argument type fails the same
        // way whichever widget is selected.
        int type = this.type;
        Image image = (Image) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        switch (type) {
            case 0:
                return ImageNodeStringBuilder.loadingWidget(this.builder, image, modifier, composer, intValue);
            default:
                return ImageNodeStringBuilder.errorWidget(this.builder, image, modifier, composer, intValue);
        }
    }
}
