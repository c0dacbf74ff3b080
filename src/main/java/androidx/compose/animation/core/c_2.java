/*
 * Twenty-nine one-argument function bodies share one Function1 class. The kind fixed at
 * construction picks which static helper invoke forwards its single argument to, after casting
 * that argument to the type the helper takes. Kinds 0 to 24 reach animation helpers, and the
 * VectorConvertersKt calls take either a plain value such as Dp, Offset, Size or Rect or an
 * animation vector of one, two or four dimensions. The remaining kinds reach drag-and-drop,
 * drawing and lazy list helpers. An instance holds nothing but its kind, so it can be invoked any
 * number of times.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * No range check happens here. A kind outside 0 to 28 is only noticed when invoke runs, and
     * then it falls through to the default branch.
     */
    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * The result is whatever the chosen helper returns. The cast on p1 is unchecked until that
     * branch runs, so an argument of the wrong type for this kind throws ClassCastException. A
     * null argument passes through the cast unchanged.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0 -> {
                return AnimationKt.b((AnimationVector) p1);
            }
            case 1 -> {
                return AnimationKt.a((AnimationVector) p1);
            }
            case 2 -> {
                return SuspendAnimationKt.f((AnimationScope) p1);
            }
            case 3 -> {
                return SuspendAnimationKt.i((AnimationScope) p1);
            }
            case 4 -> {
                return SuspendAnimationKt.b((AnimationScope) p1);
            }
            case 5 -> {
                return TransitionKt.d((SeekableTransitionState) p1);
            }
            case 6 -> {
                return TransitionKt.c((Function0) p1);
            }
            case 7 -> {
                return VectorConvertersKt.e((Float) p1);
            }
            case 8 -> {
                return VectorConvertersKt.l((Integer) p1);
            }
            case 9 -> {
                return VectorConvertersKt.f((AnimationVector1D) p1);
            }
            // From here through kind 23 the kinds alternate. An even kind takes a value type (Dp,
            // DpOffset, Size, Offset, IntOffset, IntSize, Rect), and the odd kind after it takes
            // the animation vector of matching width: one dimension after Dp, two after the
            // offsets and sizes, four after Rect.
            case 10 -> {
                return VectorConvertersKt.b((Dp) p1);
            }
            case 11 -> {
                return VectorConvertersKt.d((AnimationVector1D) p1);
            }
            case 12 -> {
                return VectorConvertersKt.g((DpOffset) p1);
            }
            case 13 -> {
                return VectorConvertersKt.i((AnimationVector2D) p1);
            }
            case 14 -> {
                return VectorConvertersKt.c((Size) p1);
            }
            case 15 -> {
                return VectorConvertersKt.o((AnimationVector2D) p1);
            }
            case 16 -> {
                return VectorConvertersKt.p((Offset) p1);
            }
            case 17 -> {
                return VectorConvertersKt.n((AnimationVector2D) p1);
            }
            case 18 -> {
                return VectorConvertersKt.k((IntOffset) p1);
            }
            case 19 -> {
                return VectorConvertersKt.m((AnimationVector2D) p1);
            }
            case 20 -> {
                return VectorConvertersKt.a((IntSize) p1);
            }
            case 21 -> {
                return VectorConvertersKt.h((AnimationVector2D) p1);
            }
            case 22 -> {
                return VectorConvertersKt.r((Rect) p1);
            }
            case 23 -> {
                return VectorConvertersKt.q((AnimationVector4D) p1);
            }
            case 24 -> {
                return VectorConvertersKt.j((AnimationVector1D) p1);
            }
            case 25 -> {
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) p1);
            }
            case 26 -> {
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) p1);
            }
            case 27 -> {
                return LazyListMeasureKt.a((Placeable.PlacementScope) p1);
            }
            case 28 -> {
                return LazyListScope.a((Integer) p1);
            }
            // Any kind other than 0 to 28, negatives included, lands here and treats the argument
            // as a List.
            default -> {
                return LazyListState.a((List) p1);
            }
        }
    }
}
