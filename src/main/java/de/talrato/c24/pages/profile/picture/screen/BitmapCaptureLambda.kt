/*
 * Turns the drawable from a successful Coil image load into a Bitmap at the drawable's intrinsic
 * size, stores it in the given state and then passes it to the callback. A bitmap-backed drawable
 * is reused or rescaled; any other drawable is rendered onto a fresh canvas.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import coil.compose.AsyncImagePainter

internal class BitmapCaptureLambda(
    private val onBitmap: (Bitmap?) -> Unit,
    private val bitmapState: MutableState<Bitmap?>
) :
    (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        val drawable = it.result.drawable
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        val bitmap = when (drawable) {
            is BitmapDrawable -> {
                // Throws instead of passing null on, so a load whose BitmapDrawable holds no
                // bitmap stops before any state is written.
                val src = drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
                if (w == src.width && h == src.height) {
                    src
                } else {
                    // The bitmap is reused when its pixel size already matches; otherwise a scaled
                    // copy is made. E.g. a 400x400 source with a 200x200 intrinsic size yields a
                    // 200x200 copy.
                    src.scale(width = w, height = h)
                }
            }
            else -> {
                val oldLeft = drawable.bounds.left
                val oldTop = drawable.bounds.top
                val oldRight = drawable.bounds.right
                val oldBottom = drawable.bounds.bottom
                // Drawing needs bounds that cover the whole new bitmap. The previous bounds are
                // restored afterwards, so the drawable keeps its layout wherever else it is drawn.
                createBitmap(width = w, height = h, config = Bitmap.Config.ARGB_8888).also {
                    drawable.setBounds(
                        0,
                        0,
                        w,
                        h,
                    )
                    drawable.draw(Canvas(it))
                    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                }
            }
        }

        // The state is written before the callback runs, so the callback receives exactly the
        // bitmap the state now holds.
        bitmapState.value = bitmap
        onBitmap(bitmapState.value)
    }
}
