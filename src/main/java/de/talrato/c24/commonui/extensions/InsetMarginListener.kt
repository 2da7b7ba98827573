/*
 * Window-insets listener that pushes chosen margins of a view out by the system bar and keyboard
 * insets, added to the margins captured when applyInsetMargins set it up. Each dispatch recomputes
 * from those stored margins, so repeated dispatches never add up.
 */
package de.talrato.c24.commonui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class InsetMarginListener(
    val originalInsets: InitialMarginOrPadding,
    originalPadding: InitialMarginOrPadding,
    val animateTransition: Boolean,
    val applyTopMargin: Boolean,
    val applyRightMargin: Boolean,
    val applyBottomMargin: Boolean,
    val applyLeftMargin: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (animateTransition) {
            v.beginTransition()
        }

        val layoutParams = v.layoutParams

        // Views without margin layout params are left unchanged, and the insets are still
        // returned.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // System bars together with the keyboard
            val systemTypes = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            val bars = insets.getInsets(systemTypes)

            if (applyTopMargin) {
                // Example: a layout top margin of 16 with a 24 px status bar gives 40.
                params.topMargin = originalInsets.top + bars.top
            }
            if (applyRightMargin) {
                params.rightMargin = originalInsets.right + bars.right
            }
            if (applyBottomMargin) {
                params.bottomMargin = originalInsets.bottom + bars.bottom
            }
            if (applyLeftMargin) {
                params.leftMargin = originalInsets.left + bars.left
            }
            // Assigning layoutParams again triggers a new layout so the changed margins take
            // effect.
            v.layoutParams = params
        }

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
