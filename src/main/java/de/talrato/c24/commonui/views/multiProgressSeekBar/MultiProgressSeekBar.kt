/*
 * Seek bar whose secondProgress setter fills an extra layer of a layered progress drawable by
 * turning the value into that layer's level and redrawing. Without a LayerDrawable or that layer,
 * the setter does nothing.
 */
package de.talrato.c24.commonui.views.multiProgressSeekBar

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.math.MathUtils
import de.c24.bankapp.R
import kotlin.jvm.JvmOverloads

class MultiProgressSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    var secondProgress: Float
        get() = 0f
        set(value) {
            val progress = progressDrawable
            if (progress is LayerDrawable) {
                progress.findDrawableByLayerId(R.id.secondProgress)?.let { layer ->
                    val clampedValue = MathUtils.clamp(value, 0f, max.toFloat())
                    // Scales value into the 0..10000 drawable level range; e.g. value 1 with max 4
                    // gives 1*100/4*100 = 2500. Levels between 0 and 10000 are then kept within
                    // 150..9850.
                    val percentage = clampedValue * 100 / max * 100
                    layer.level = percentage.toInt().let { if (it in 1..9999) MathUtils.clamp(it, 150, 9850) else it }
                    invalidate()
                }
            }
        }
}
