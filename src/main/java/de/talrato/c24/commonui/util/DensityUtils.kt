package de.talrato.c24.commonui.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

object DensityUtils {

    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
    }

    @JvmStatic
    fun dpToPixels(dp: Float): Float {
        return (dp * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt().toFloat()
    }
}

/** This many dp in pixels of the device's display. */
@JvmName("floatDpToPixels")
fun Float.dpToPixels(): Float = DensityUtils.dpToPixels(this)

/** [dp] in pixels of the device's display. */
fun dpToPixels(dp: Float): Float = DensityUtils.dpToPixels(dp)

/** [dp] in whole pixels of the device's display. */
fun dpToPixels(dp: Int): Int = DensityUtils.dpToPixels(dp.toFloat()).toInt()

/** [dp] in whole pixels of this context's display. */
fun Context.dpToPixels(dp: Int): Int = DensityUtils.dpToPixels(this, dp)
