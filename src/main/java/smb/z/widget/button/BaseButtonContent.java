/*
 * Packs a click callback, a delay in milliseconds and an enabled flag so they can be applied later
 * through a (Modifier, Composer, Int) lambda; invoke forwards them, with the received modifier, to
 * BaseButtonKt.clickableWithDelayModifier and returns its result.
 */
package smb.z.widget.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BaseButtonContent implements Function3 {
    public final Function0 onClick;
    public final long delayMillis;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: the delay comes first here and the callback
     * second.
     */
    public BaseButtonContent(long delayMillis, Function0 function0, boolean enabled) {
        this.onClick = function0;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return BaseButtonKt.clickableWithDelayModifier(this.onClick, this.delayMillis, this.enabled, modifier, composer, intValue);
    }
}
