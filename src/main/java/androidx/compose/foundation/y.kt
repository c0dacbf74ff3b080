/*
 * Holds one captured value and a selector. invoke casts both the value and its argument for the
 * chosen branch and returns what that branch's static function returns.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/**
 * Takes the captured value first and the selector second, the reverse of the field order.
 */
class y(captured: Any?, kind: Int) : Function1<Any?, Any?> {
    @JvmField val a: Int = kind
    @JvmField val b: Any? = captured

    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> return `ClickableNode$createPointerInputNodeIfNeeded$1`.a(b as ClickableNode, arg as Offset)
            1 -> return MarqueeModifierNode.b(b as ContentDrawScope, arg as DrawScope)
            2 -> return MarqueeModifierNode.a(b as Placeable, arg as Placeable.PlacementScope)
            3 -> return BasicTooltipKt.a(b as BasicTooltipState, arg as DisposableEffectScope)
            4 -> return BorderModifierNode.b(b as BorderModifierNode, arg as CacheDrawScope)
            5 -> return ClickableKt.a(b as Ref.BooleanRef, arg as TraversableNode)
        }
        // Every selector other than 0 through 5 reaches here, and the Float cast unboxes arg, so a
        // null or non-Float argument throws.
        return ScrollState.e(b as ScrollState, arg as Float)
    }
}
