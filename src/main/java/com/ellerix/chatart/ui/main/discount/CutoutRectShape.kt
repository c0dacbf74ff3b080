/*
 * Builds a rounded-rectangle outline with two circular notches at the same x position, one cut
 * into the top edge and one into the bottom.
 */
package com.ellerix.chatart.ui.main.discount

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutoutRectShape(
    private val cornerRadius: Float,
    private val cutoutRadius: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val w = size.width
        val h = size.height

        val isLtr = layoutDirection == LayoutDirection.Ltr
        // Mirrored by layout direction. For w=800 the notches sit at x=500 in LTR and at x=300 in
        // RTL.
        val centerX =
            if (isLtr) { w / 8 * 5 } else { w / 8 * 3 }

        // Each circle is pushed outward by a third of its radius, so only two thirds of it cuts
        // in. For cutoutRadius=30, the top circle is centered at y=-10 and reaches y=20, giving a
        // notch 20 deep.
        val centerOffset = cutoutRadius / 3

        val rect = Path().apply {
            addRoundRect(RoundRect(Rect(0f, 0f, w, h), CornerRadius(cornerRadius)))
        }

        val top = Path().apply {
            addOval(Rect(centerX - cutoutRadius, -cutoutRadius - centerOffset, centerX + cutoutRadius, cutoutRadius - centerOffset))
        }

        val bottom = Path().apply {
            addOval(Rect(centerX - cutoutRadius, h - cutoutRadius + centerOffset, centerX + cutoutRadius, h + cutoutRadius + centerOffset))
        }

        // The ovals are subtracted from the rectangle, so the notches become real gaps in the
        // Generic outline.
        val combined = Path.combine(PathOperation.Difference, rect, top)

        val path = Path.combine(PathOperation.Difference, combined, bottom)

        return Outline.Generic(path)
    }
}
