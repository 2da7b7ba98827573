package de.talrato.c24.commonUiCompose.components.buttons

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.geometry.Offset
import de.talrato.c24.base.exceptions.BitmapCropMeasurementException

/**
 * The part of this bitmap that starts at [offset] and has [size], clamped to the bitmap's edges.
 * A crop that leaves no pixels (or lies outside the bitmap) throws BitmapCropMeasurementException.
 */
fun Bitmap.cropBitmap(offset: Offset, size: Size): Bitmap {
    val left = offset.x.toInt().coerceIn(0, width)
    val top = offset.y.toInt().coerceIn(0, height)
    val cropWidth = minOf(size.width, width - left)
    val cropHeight = minOf(size.height, height - top)
    if (cropWidth <= 0 || cropHeight <= 0) {
        throw BitmapCropMeasurementException("crop of ${size.width}x${size.height} at $offset does not fit ${width}x$height")
    }
    return Bitmap.createBitmap(this, left, top, cropWidth, cropHeight)
}
