/*
 * Loads a layer drawable, tints either one of its layers or the whole of it with a color resource,
 * and registers it in a state list drawable under a single state id.
 */
package de.talrato.c24.base.util

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import de.c24.bankapp.R

object DrawableTinter {
    fun applyTintedState(
        context: Context,
        drawable: StateListDrawable,
        colorId: Int,
        drawableId: Int,
        stateId: Int,
        state: Boolean,
    ) {
        // The cast throws ClassCastException if drawableId does not resolve to a LayerDrawable.
        val drawableLayer = if (state) {
            ContextCompat.getDrawable(context, drawableId) as LayerDrawable
        } else {
            ContextCompat.getDrawable(context, drawableId) as LayerDrawable
        }
        if (state) {
            // When a selectedCircle layer exists, only that layer is tinted. Otherwise a
            // circleWithStroke layer is tinted only for card_color_black, and every other case
            // tints the whole drawable.
            when {
                drawableLayer.findDrawableByLayerId(R.id.selectedCircle) != null ->
                    drawableLayer.findDrawableByLayerId(R.id.selectedCircle)
                        .setTint(ContextCompat.getColor(context, colorId))
                drawableLayer.findDrawableByLayerId(R.id.circleWithStroke) != null && colorId == R.color.card_color_black ->
                    drawableLayer.findDrawableByLayerId(R.id.circleWithStroke)
                        .setTint(ContextCompat.getColor(context, colorId))
                else -> DrawableCompat.setTint(drawableLayer, ContextCompat.getColor(context, colorId))
            }
        } else {
            // With state false, the whole layer drawable is tinted, whatever layers it has.
            DrawableCompat.setTint(drawableLayer, ContextCompat.getColor(context, colorId))
        }

        // The state list picks the first added entry that matches, so the order of calls decides
        // which entry wins for the same stateId.
        drawable.addState(intArrayOf(stateId), drawableLayer)
    }
}
