/*
 * Shows a drawable resource as a bitmap scaled to fit inside a fraction of the screen's width and
 * height, keeping its aspect ratio. The init block reads both fractions once from styled
 * attributes, given as whole percentages, and clamps each to 0.0..1.0. setImageResource then
 * decodes the resource and first tries fitting the bitmap to the width fraction. If the resulting
 * height would exceed the height fraction, it fits to the height fraction instead. If the resource
 * cannot be decoded, it falls back to the normal image handling.
 */
package de.talrato.c24.commonui.views.percentageBoundedImageView

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import de.talrato.c24.commonui.StyleableIds

@Instrumented
class PercentageBoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Fraction of the screen width the image may use; it stays at 1.0 (the full width) unless the
     * attribute gives a valid value.
     */
    private var widthPercent: Double = 1.0
    private var heightPercent: Double = 1.0

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.overlayAttrs)
        try {
            // attribute index 1 holds the width percentage, index 0 the height percentage
            val widthPercent = a.getInt(1, 100).toDouble() / 100.0
            // A value outside 0..100 (for example 150, which gives 1.5, or a negative one) is
            // replaced by 1.0 rather than clamped to the nearest bound.
            this.widthPercent = if (widthPercent in 0.0..1.0) widthPercent else 1.0
            val heightPercent = a.getInt(0, 100).toDouble() / 100.0
            this.heightPercent = if (heightPercent in 0.0..1.0) heightPercent else 1.0
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }
    }

    override fun setImageResource(resId: Int) {
        // If decoding returns null, the superclass handles the resource and no scaling happens.
        val bitmap = BitmapFactoryInstrumentation.decodeResource(resources, resId)
            ?: return super.setImageResource(resId)
        val bWidth = bitmap.width
        val bHeight = bitmap.height

        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels

        // Example: a 1080x1920 screen, widthPercent 0.5 and a 200x400 bitmap give a width fit of
        // 540x1080.
        val horizontalFitWidth = screenWidth * widthPercent
        val horizontalFitHeight = horizontalFitWidth / bWidth * bHeight

        val verticalFitHeight = screenHeight * heightPercent
        val verticalFitWidth = verticalFitHeight / bHeight * bWidth

        val newWidth: Int
        val newHeight: Int

        // Continuing the example with heightPercent 0.5: the limit is 960 and 1080 > 960, so the
        // height fit applies, giving 960 high and 960/400*200 = 480 wide.
        if (horizontalFitHeight <= screenHeight * heightPercent) {
            // toInt truncates the fractional pixel.
            newWidth = horizontalFitWidth.toInt()
            newHeight = horizontalFitHeight.toInt()
        } else {
            newWidth = verticalFitWidth.toInt()
            newHeight = verticalFitHeight.toInt()
        }

        // The bitmap can be scaled up as well as down; filtering is on.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        this.setImageBitmap(scaledBitmap)
    }
}
