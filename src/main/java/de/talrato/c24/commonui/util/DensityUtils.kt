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
        return (dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    @JvmStatic
    fun dpToPixels(dp: Float): Float {
        return (dp * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt().toFloat()
    }
}
