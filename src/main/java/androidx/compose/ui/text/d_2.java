/*
 * Acts as one two-argument function whose body is picked by the integer stored at construction.
 * invoke switches on it, casts both arguments to the types that branch expects and returns the
 * target's result unchanged. Indices 0 to 18 take a SaverScope plus a value, the shape of a
 * Compose Saver's save lambda, and call SaversKt, Savers_androidKt or TextFieldValue. Indices 19
 * to 28, and any value outside 0 to 28, take a Composer and an Integer, the pair compiled
 * composable lambdas receive, and call ComposableSingletons$TableSampleKt. The index therefore
 * fixes which argument types callers must supply.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;

import com.valnorix.compose.markdown.widget.table.ComposableSingletons$TableSampleKt;

import kotlin.jvm.functions.Function2;

// Dispatches to one of several two-argument lambda bodies, chosen by the index given at construction.
public final class d_2 implements Function2 {
    /**
     * Selector fixed at construction; it decides both the target and the casts applied to p1 and
     * p2.
     */
    public final int a;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Casts run before the call, so arguments of the wrong type for the chosen branch throw
        // ClassCastException, while null passes every cast and reaches the target as null.
        switch (a) {
            case 0:
                return SaversKt.K((SaverScope) p1, (Offset) p2);
            case 1:
                return SaversKt.Q((SaverScope) p1, (AnnotatedString.Range) p2);
            case 2:
                return SaversKt.M((SaverScope) p1, (LocaleList) p2);
            case 3:
                return SaversKt.a0((SaverScope) p1, (Locale) p2);
            case 4:
                return SaversKt.l((SaverScope) p1, (LineHeightStyle) p2);
            case 5:
                return SaversKt.O((SaverScope) p1, (LineHeightStyle.Alignment) p2);
            case 6:
                return SaversKt.R((SaverScope) p1, (LineHeightStyle.Trim) p2);
            case 7:
                return SaversKt.V((SaverScope) p1, (LineHeightStyle.Mode) p2);
            case 8:
                return SaversKt.r((SaverScope) p1, (VerbatimTtsAnnotation) p2);
            case 9:
                return SaversKt.e0((SaverScope) p1, (ParagraphStyle) p2);
            case 10:
                return SaversKt.H((SaverScope) p1, (UrlAnnotation) p2);
            case 11:
                return SaversKt.j((SaverScope) p1, (SpanStyle) p2);
            case 12:
                return SaversKt.s((SaverScope) p1, (TextLinkStyles) p2);
            case 13:
                return Savers_androidKt.d((SaverScope) p1, (PlatformParagraphStyle) p2);
            case 14:
                return Savers_androidKt.i((SaverScope) p1, (EmojiSupportMatch) p2);
            case 15:
                return Savers_androidKt.g((SaverScope) p1, (LineBreak) p2);
            case 16:
                return Savers_androidKt.e((SaverScope) p1, (TextMotion) p2);
            case 17:
                return Savers_androidKt.c((SaverScope) p1, (TextMotion.Linearity) p2);
            case 18:
                return TextFieldValue.a((SaverScope) p1, (TextFieldValue) p2);
            // From here on p1 must be a Composer and p2 an Integer; passing a SaverScope to, say,
            // index 19 fails at the cast.
            case 19:
                return ComposableSingletons$TableSampleKt.j((Composer) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$TableSampleKt.J((Composer) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$TableSampleKt.q((Composer) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$TableSampleKt.C((Composer) p1, (Integer) p2);
            case 23:
                return ComposableSingletons$TableSampleKt.e((Composer) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$TableSampleKt.f((Composer) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$TableSampleKt.x((Composer) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$TableSampleKt.t((Composer) p1, (Integer) p2);
            case 27:
                return ComposableSingletons$TableSampleKt.r((Composer) p1, (Integer) p2);
            case 28:
                return ComposableSingletons$TableSampleKt.c((Composer) p1, (Integer) p2);
            // Any index not matched above, such as 29 or -1, is treated as a composable lambda and
            // cast to Composer and Integer.
            default:
                return ComposableSingletons$TableSampleKt.n((Composer) p1, (Integer) p2);
        }
    }

    /**
     * No range check: the index is stored as given.
     */
    public d_2(int i) {
        this.a = i;
    }
}
