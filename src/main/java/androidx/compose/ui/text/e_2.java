/*
 * Acts as one single-argument function whose body is picked by the integer stored at construction.
 * invoke switches on it, casts the argument where the branch needs a type and returns the target's
 * result unchanged. The targets are unrelated: Compose text savers and font resolution,
 * saved-state configuration, window embedding and metrics, grid span callbacks, an image painter
 * state, markdown blocks, text layout results and table sample scopes. Indices 0, 1 and 5 forward
 * the argument uncast, while any value outside 0 to 28 falls to TableSampleKt.o with a BodyScope
 * cast.
 */
package androidx.compose.ui.text;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.window.embedding.EmbeddingBackend;
import androidx.window.layout.WindowMetricsCalculator;

import coil3.compose.AsyncImagePainter;

import com.selrinor.aipicture.ui.main.home.ui.AiBabyListViewKt;
import com.selrinor.aipicture.ui.video.ui.HomeItemKt;
import com.valnorix.compose.markdown.LazyMarkdownViewKt;
import com.valnorix.compose.markdown.widget.richtext.AdaptiveInlineContentTextKt;
import com.valnorix.compose.markdown.widget.richtext.AutoLineHeightTextKt;
import com.valnorix.compose.markdown.widget.richtext.RichTextKt;
import com.valnorix.compose.markdown.widget.table.BodyScope;
import com.valnorix.compose.markdown.widget.table.RowScope;
import com.valnorix.compose.markdown.widget.table.TableKt;
import com.valnorix.compose.markdown.widget.table.TableSampleKt;
import com.valnorix.compose.markdown.widget.table.TableScope;
import com.vladsch.flexmark.util.ast.Block;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several single-argument lambda bodies, chosen by the index given at construction.
public final class e_2 implements Function1 {
    /**
     * Selector fixed at construction; it decides both the target and the type p1 is cast to.
     */
    public final int a;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A cast that does not match the argument throws ClassCastException before the target
        // runs; null passes any cast.
        switch (a) {
            case 0:
                return Savers_androidKt.a(p1);
            case 1:
                return Savers_androidKt.h(p1);
            case 2:
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable) p1);
            case 3:
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable) p1);
            case 4:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) p1);
            case 5:
                return TextFieldValue.b(p1);
            case 6:
                return SavedStateConfig_androidKt.a((List) p1);
            case 7:
                return EmbeddingBackend.Companion.b((EmbeddingBackend) p1);
            case 8:
                return EmbeddingBackend.Companion.a((EmbeddingBackend) p1);
            case 9:
                return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) p1);
            case 10:
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) p1);
            // Indices 11 to 13 all take a LazyGridItemSpanScope, the receiver Compose lazy grids
            // hand to a single-item span lambda.
            case 11:
                return AiBabyListViewKt.c((LazyGridItemSpanScope) p1);
            case 12:
                return HomeItemKt.n((LazyGridItemSpanScope) p1);
            case 13:
                return HomeItemKt.C((LazyGridItemSpanScope) p1);
            case 14:
                return AsyncImagePainter.a((AsyncImagePainter.State) p1);
            case 15:
                return LazyMarkdownViewKt.a((Block) p1);
            // Indices 16 to 19 each take a TextLayoutResult, matching the one-argument shape of a
            // text layout callback.
            case 16:
                return AdaptiveInlineContentTextKt.d((TextLayoutResult) p1);
            case 17:
                return AdaptiveInlineContentTextKt.e((TextLayoutResult) p1);
            case 18:
                return AutoLineHeightTextKt.c((TextLayoutResult) p1);
            case 19:
                return RichTextKt.b((TextLayoutResult) p1);
            case 20:
                return TableKt.c((Placeable.PlacementScope) p1);
            // Indices 21 to 28 cast to RowScope or TableScope as each branch needs; passing a
            // TableScope to index 21 fails at the cast.
            case 21:
                return TableSampleKt.d((RowScope) p1);
            case 22:
                return TableSampleKt.c((TableScope) p1);
            case 23:
                return TableSampleKt.b((TableScope) p1);
            case 24:
                return TableSampleKt.j((RowScope) p1);
            case 25:
                return TableSampleKt.m((RowScope) p1);
            case 26:
                return TableSampleKt.l((RowScope) p1);
            case 27:
                return TableSampleKt.u((RowScope) p1);
            case 28:
                return TableSampleKt.f((RowScope) p1);
            // Any index not matched above, such as 29 or -1, ends here and requires a BodyScope
            // argument.
            default:
                return TableSampleKt.o((BodyScope) p1);
        }
    }

    /**
     * No range check: the index is stored as given.
     */
    public e_2(int i) {
        this.a = i;
    }
}
