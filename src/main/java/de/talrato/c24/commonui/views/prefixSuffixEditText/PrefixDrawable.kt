package de.talrato.c24.commonui.views.prefixSuffixEditText

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Drawable that contains a prefix text.
 * It sets a Rect with size [intrinsicWidth, intrinsicHeight]
 *
 * @constructor
 *
 * @param paint the paint used to draw the text
 * @param baseline the text baseline in the textField, used to set the vertical offset of the text
 */
class PrefixDrawable(var paint: Paint, var baseline: Int = 0) : Drawable() {
    // On text change, set a new Rect
    var text: String by PrefixTextProperty("", this)

    /**
     * x is 0 because the bounds start at 0; y shifts the line baseline by the top of the clip
     * bounds.
     */
    override fun draw(canvas: Canvas) = canvas.drawText(text, 0f, (baseline + canvas.clipBounds.top).toFloat(), paint)

    /**
     * Alpha and color filter are ignored; the color comes only from paint.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicHeight() = paint.textSize.toInt()

    /**
     * The width is truncated, so 23.7 px becomes 23.
     */
    override fun getIntrinsicWidth() = paint.measureText(text).toInt()
}
