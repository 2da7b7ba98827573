/*
 * Removes the image view's background drawable and sets all four paddings to zero; the result is
 * always false.
 */
package de.talrato.c24.base.extensions

import android.widget.ImageView

internal class ClearBackgroundAction(private val view: ImageView) : Function0<Boolean> {
    override fun invoke(): Boolean {
        view.background = null
        val paddingZero = 0
        view.setPadding(paddingZero, paddingZero, paddingZero, paddingZero)
        return false
    }
}
