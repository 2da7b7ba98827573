/*
 * Draws a horizontal progress bar made of segmentCount rounded segments with equal gaps between
 * them. draw maps the Drawable level (0..10000) onto the segments. Segments before the level use
 * backgroundColor, the segment holding the level is split at its position, and later segments use
 * progressColor. A level change triggers a redraw through onLevelChange.
 */
package de.talrato.c24.commonui.views.dividedprogressbar

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class DividedProgressDrawable(
    private val backgroundColor: Int,
    private val progressColor: Int,
    var segmentCount: Int
) : Drawable() {

    private val paint = Paint()
    private val segmentRect = RectF()

    override fun draw(canvas: Canvas) {
        // Drawable levels run from 0 to 10000, so this local shadows the property with a fraction
        // from 0 to 1; for example, 5000 becomes 0.5.
        val level = level / 10000F

        val bounds = bounds
        // the gap between segments is derived from the height
        val distance = bounds.height() / 0.9F

        // Width of one segment after the segmentCount - 1 gaps are removed. For example, width 300
        // and height 9 give a gap of 10, and three segments are then (300 - 2 * 10) / 3 ≈ 93.3
        // wide each.
        val drawableWidth = (bounds.width() - (segmentCount - 1) * distance) / segmentCount

        // set initial left side
        segmentRect.set(
            0F,
            0F,
            drawableWidth,
            bounds.height().toFloat()
        )

        // segments up to the level are drawn with backgroundColor
        paint.color = backgroundColor
        // Each segment covers an equal share of the level range, from index / segmentCount to
        // (index + 1) / segmentCount.
        repeat(segmentCount) { index ->
            val start = (index.toFloat() / segmentCount)
            val end = ((index + 1).toFloat() / segmentCount)

            // if the level falls inside this interval, split the segment at the level
            if (level in start..end) {
                // Position of the level inside this segment, from 0 to 1. With level 0.5 and three
                // segments, segment 1 spans 0.333..0.667, so this is 0.5 and the split falls
                // halfway across the segment.
                val fractionEnd = ((level - start) / (1F / segmentCount))

                val dividerPositionX = segmentRect.left + fractionEnd * drawableWidth

                canvas.drawRoundRect(
                    segmentRect.left,
                    segmentRect.top,
                    dividerPositionX,
                    segmentRect.bottom,
                    CORNER_RADIUS,
                    CORNER_RADIUS,
                    paint
                )

                // The paint keeps this colour for the rest of the pass, which is how every later
                // segment gets progressColor.
                paint.color = progressColor

                canvas.drawRoundRect(
                    dividerPositionX,
                    segmentRect.top,
                    segmentRect.right,
                    segmentRect.bottom,
                    CORNER_RADIUS,
                    CORNER_RADIUS,
                    paint
                )
            } else {

                canvas.drawRoundRect(
                    segmentRect,
                    CORNER_RADIUS,
                    CORNER_RADIUS,
                    paint
                )
            }

            // Moves the rectangle one segment width plus one gap to the right. It is a field reset
            // at the start of each draw, so no rectangle is allocated per frame.
            segmentRect.offset(segmentRect.width() + distance, 0F)
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    /**
     * invalidateSelf asks the callback to redraw with the new level, and returning true reports
     * that the appearance changed.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val CORNER_RADIUS = 15F
    }
}
