/*
 * Reads pixel sizes for the activity context it is given: dimension resources converted to whole
 * pixels, and the display size. The display size is null when no window manager or default display
 * is available.
 */
package de.talrato.c24.base.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Implementation of [ScreenMetrics] which reads dimensions and the size of the screen.
 */
class ScreenInfoProvider @Inject constructor(
    @ActivityContext
    private val context: Context
) : ScreenMetrics {
    override fun getDimensionPixels(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getScreenSize(): Point? {
        val manager =
            ContextCompat.getSystemService(context, WindowManager::class.java) ?: return null
        val display = manager.defaultDisplay ?: return null
        // getSize writes the width into x and the height into y of the new Point.
        return Point().also(display::getSize)
    }
}
