/*
 * Captures six values for one of five composable calls and replays the call as a Function2 of a
 * Composer and a boxed Integer. Each constructor fixes the selector and fills the shared slots g,
 * c, d and b. Invoke unboxes the Integer, casts the slots for the selected kind, and passes them
 * with the stored ints e and f, the composer and the unboxed int. The callees cover a tooltip, a
 * date picker, a segmented button, markdown providers and a purchase item.
 */
package androidx.compose.foundation;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.ActionHandler;
import com.valnorix.compose.markdown.MarkdownLocalProvidersKt;
import com.valnorix.compose.markdown.config.MarkdownRenderConfig;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    public final int e;
    public final int f;
    public final Object g;
    public final Object c;
    public final Function d;
    public final boolean b;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * Sets kind 2 and stores firstContent in d and secondContent in c, so the callee receives d
     * before c.
     */
    public m(SegmentedButtonDefaults segmentedButtonDefaults, boolean flag, Function2 firstContent, Function2 secondContent, int changed, int defaultMask) {
        this.a = 2;
        this.g = segmentedButtonDefaults;
        this.b = flag;
        this.d = firstContent;
        this.c = secondContent;
        this.e = changed;
        this.f = defaultMask;
    }

    /**
     * Kinds 1 and 3 have no dedicated constructor and are built only through this one. First goes
     * to g, second to c, and the Function2 to d.
     */
    public m(Object first, boolean flag, Object second, Function2 function2, int changed, int defaultMask, int kind) {
        this.a = kind;
        this.g = first;
        this.b = flag;
        this.c = second;
        this.d = function2;
        this.e = changed;
        this.f = defaultMask;
    }

    /**
     * Sets kind 0; the tooltip state goes to g and the modifier to c.
     */
    public m(boolean flag, BasicTooltipState basicTooltipState, Modifier modifier, Function2 function2, int changed, int defaultMask) {
        this.a = 0;
        this.b = flag;
        this.g = basicTooltipState;
        this.c = modifier;
        this.d = function2;
        this.e = changed;
        this.f = defaultMask;
    }

    /**
     * Sets kind 4. FirstText is stored in g and secondText in c, and d holds a Function0 rather
     * than a Function2.
     */
    public m(String firstText, String secondText, boolean flag, Function0 function0, int changed, int defaultMask) {
        this.a = 4;
        this.g = firstText;
        this.c = secondText;
        this.b = flag;
        this.d = function0;
        this.e = changed;
        this.f = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = ((Integer) changedObj).intValue();
        int kind = this.a;
        int defaultMask = this.f;
        int changed = this.e;
        boolean flag = this.b;
        Function content = this.d;
        Object second = this.c;
        Object first = this.g;
        switch (kind) {
            case 0:
                return BasicTooltipKt.d(flag, (BasicTooltipState) first, (Modifier) second, (Function2) content, changed, defaultMask, composer, intValue);
            case 1:
                return DatePickerKt.m((Function0) first, flag, (Modifier) second, (Function2) content, changed, defaultMask, composer, intValue);
            case 2:
                return SegmentedButtonDefaults.a((SegmentedButtonDefaults) first, flag, (Function2) content, (Function2) second, changed, defaultMask, composer, intValue);
            case 3:
                return MarkdownLocalProvidersKt.a((MarkdownRenderConfig) first, flag, (ActionHandler) second, (Function2) content, changed, defaultMask, composer, intValue);
            // Every selector outside 0 to 3 reaches rerunPurchaseItem, which casts g and c to
            // String. A general-form instance built with another kind and non-string values
            // therefore fails here with ClassCastException.
            default:
                return DiamondPurchaseUiKt.rerunPurchaseItem((String) first, (String) second, flag, (Function0) content, changed, defaultMask, composer, intValue);
        }
    }
}
