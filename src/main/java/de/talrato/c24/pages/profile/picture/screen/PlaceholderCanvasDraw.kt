/*
 * Draws the circular crop window over an image: a half-transparent dark layer with a circular
 * hole, a white outline, a grid clipped to the circle, and four corner brackets. On every draw it
 * also converts the circle's bounding square into bitmap pixels and reports it through
 * onTransform. As a result, the reported crop region always matches what was just drawn. All
 * geometry comes from state values read during drawing.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.pow
import kotlin.math.sqrt

class PlaceholderCanvasDraw(
    private val borderWidth: Float,
    private val onTransform: (Offset, Size) -> Unit,
    private val canvasSize: State<Size>,
    private val density: FloatState,
    private val cropCenter: State<Offset>,
    private val bitmapState: State<Bitmap?>,
    private val imageSize: State<Rect>,
) : (DrawScope) -> Unit {

    override fun invoke(canvasScope: DrawScope) {
        // The radius is half the canvas width scaled by density. For example, a width of 150 with
        // density 2 gives a radius of 150.
        val circleRadiusPx = density.floatValue * (canvasSize.value.width / 2f)
        // The dark layer covers the whole canvas and must come first, so that the cleared circle
        // below can cut a hole through it.
        canvasScope.drawRect(Color.Black.copy(alpha = 0.5f))
        // BlendMode.Clear erases the pixels under the circle to transparent, so the image shows
        // through only inside the crop window.
        canvasScope.drawCircle(
            color = Color.Transparent,
            radius = circleRadiusPx,
            center = cropCenter.value,
            blendMode = BlendMode.Clear
        )

        // The outline is drawn after the clear so that it is not erased. The stroke is centered on
        // the radius, so half of it lies inside the window.
        canvasScope.drawCircle(
            Color.White,
            radius = circleRadiusPx,
            center = cropCenter.value,
            style = Stroke(width = borderWidth)
        )

        // Converts displayed units to bitmap pixels. A 1200-pixel-wide bitmap shown 400 wide gives
        // 3, and Int divided by Float yields a Float. Without a bitmap the factor is 1, and a
        // displayed width of 0 gives an infinite factor.
        val scaleFactor =
            bitmapState.value?.let { it.width / imageSize.value.width } ?: 1f
        // This is the top-left corner of the circle's bounding square. With center (200, 200),
        // radius 100 and factor 3, it is (300, 300).
        val cropOffset = Offset(
            (cropCenter.value.x - circleRadiusPx) * scaleFactor,
            (cropCenter.value.y - circleRadiusPx) * scaleFactor
        )
        // The side of the square is the scaled diameter, which is 600 in the same example.
        val cropBounds = Size(2f * circleRadiusPx * scaleFactor, 2f * circleRadiusPx * scaleFactor)
        // The crop region is reported on every draw, not just when something changes.
        onTransform(cropOffset, cropBounds)
        val center = cropCenter.value
        // Grid lines are a fifth of the border width.
        val barWidth = borderWidth / 5f
        // Lines at ±r/3 from the center split the diameter into thirds.
        val offset1p3 = 1f * circleRadiusPx / 3f
        // This is half the chord length at distance r/3, sqrt(r² − (r/3)²) ≈ 0.943r, so each grid
        // line ends on the circle. For r = 150, offset1p3 is 50 and this is about 141.4.
        val offsetBottomSqrt = sqrt(circleRadiusPx.pow(2) - offset1p3.pow(2))
        // Draw vertical lines
        canvasScope.drawLine(
            Color.White,
            Offset(center.x - offset1p3, center.y - offsetBottomSqrt),
            Offset(center.x - offset1p3, center.y + offsetBottomSqrt),
            barWidth
        )
        canvasScope.drawLine(
            Color.White,
            Offset(center.x + offset1p3, center.y - offsetBottomSqrt),
            Offset(center.x + offset1p3, center.y + offsetBottomSqrt),
            barWidth
        )

        // Draw horizontal lines
        canvasScope.drawLine(
            Color.White,
            Offset(center.x - offsetBottomSqrt, center.y - offset1p3),
            Offset(center.x + offsetBottomSqrt, center.y - offset1p3),
            barWidth
        )
        canvasScope.drawLine(
            Color.White,
            Offset(center.x - offsetBottomSqrt, center.y + offset1p3),
            Offset(center.x + offsetBottomSqrt, center.y + offset1p3),
            barWidth
        )
        // This local shadows the property, so the bracket code below reads the same center value
        // as everything drawn above.
        val cropCenter = cropCenter.value
        val radius = circleRadiusPx

        // Each bracket arm is a fifth of the radius long.
        val lineLength = radius / 5f
        // The brackets sit one border width outside the circle's bounding square, and this value
        // is also their stroke width.
        val cornerGap = borderWidth
        // This is the top-right bracket corner, offset outward by the gap on both axes.
        val topX = cropCenter.x + radius + cornerGap
        val topY = cropCenter.y - radius - cornerGap

        // Corner brackets around the crop circle
        val path = Path().apply {
            // Each bracket starts with moveTo, so the four corners stay separate subpaths and are
            // not joined by lines.
            moveTo(topX - lineLength, topY)
            lineTo(topX, topY)
            lineTo(topX, topY + lineLength)

            val bottomRightX = cropCenter.x + radius + cornerGap
            val bottomRightY = cropCenter.y + radius + cornerGap
            moveTo(bottomRightX - lineLength, bottomRightY)
            lineTo(bottomRightX, bottomRightY)
            lineTo(bottomRightX, bottomRightY - lineLength)

            val bottomLeftX = cropCenter.x - radius - cornerGap
            val bottomLeftY = cropCenter.y + radius + cornerGap
            moveTo(bottomLeftX + lineLength, bottomLeftY)
            lineTo(bottomLeftX, bottomLeftY)
            lineTo(bottomLeftX, bottomLeftY - lineLength)

            val topLeftX = cropCenter.x - radius - cornerGap
            val topLeftY = cropCenter.y - radius - cornerGap
            // The top-left bracket is traced from its vertical arm to its horizontal arm, the
            // reverse order of the other three, but the stroked shape is the same.
            moveTo(topLeftX, topLeftY + lineLength)
            lineTo(topLeftX, topLeftY)
            lineTo(topLeftX + lineLength, topLeftY)
        }

        // Every corner bracket is drawn as a stroke of width cornerGap, the same as borderWidth.
        canvasScope.drawPath(
            path = path,
            color = Color.White,
            style = Stroke(width = cornerGap)
        )
    }
}
