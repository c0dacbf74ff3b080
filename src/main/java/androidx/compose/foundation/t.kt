/*
 * Routes five callbacks, each needing one Long beside three captured references, through a single
 * Function1. The selector a picks the target, b carries the Long unboxed, and invoke casts c, d, e
 * and its argument before forwarding them with b.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import com.valnorix.compose.markdown.core.renders.MarkdownTableKt
import com.valnorix.compose.markdown.core.renders.TableWidgetRenderer
import com.valnorix.compose.markdown.widget.table.BodyScope
import kotlin.jvm.internal.Ref

class t : Function1<Any?, Any?> {
    @JvmField val a: Int
    @JvmField val b: Long
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val e: Any?

    constructor(b: Long, c: FloatArray, d: Ref.IntRef, e: Ref.FloatRef) {
        // Fixes the selector at 3, so this constructor only builds the MultiParagraph.b callback.
        a = 3
        this.b = b
        this.c = c
        this.d = d
        this.e = e
    }

    /**
     * Arguments arrive in a different order from the fields: the Long is third and the selector
     * last.
     */
    constructor(o: Any?, o1: Any?, l: Long, o2: Any?, i: Int) {
        a = i
        c = o
        d = o1
        b = l
        e = o2
    }

    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> return BorderModifierNode.c(c as Rect, d as Ref.ObjectRef<*>, b, e as ColorFilter, arg as ContentDrawScope)
            1 -> return PullRefreshIndicatorKt.c(c as PullRefreshState, d as State<Float>, b, e as Path, arg as DrawScope)
            2 -> return PullToRefreshKt.f(c as FloatProducer, d as State<*>, b, e as Path, arg as DrawScope)
            // Branch 3 is the only one that passes the Long first.
            3 -> return MultiParagraph.b(b, c as FloatArray, d as Ref.IntRef, e as Ref.FloatRef, arg as ParagraphInfo)
        }
        // Every selector other than 0 through 3 lands here.
        return MarkdownTableKt.i(c as List<*>, d as Modifier, b, e as TableWidgetRenderer, arg as BodyScope)
    }
}
