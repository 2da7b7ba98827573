/*
 * Window-insets listener that sets chosen paddings of a view to its starting padding plus the
 * system bar insets, and the keyboard inset too when includeStatusBar is true. applyInsetPaddings
 * passes the view's padding at setup as basePadding, so each dispatch recomputes from that base
 * instead of growing. A transition begins before the padding changes so the bounds change can
 * animate.
 */
package de.talrato.c24.commonui.extensions

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class InsetPaddingListener(
    originalMargins: InitialMarginOrPadding,
    val basePadding: InitialMarginOrPadding,
    val includeStatusBar: Boolean,
    val animateTransition: Boolean,
    val applyTopPadding: Boolean,
    val applyRightPadding: Boolean,
    val applyBottomPadding: Boolean,
    val applyLeftPadding: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // With the flag set the keyboard is taken into account as well
        val systemTypes = if (includeStatusBar) {
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        } else {
            WindowInsetsCompat.Type.systemBars()
        }
        val bars = insets.getInsets(systemTypes)

        if (animateTransition) {
            v.beginTransition()
        }

        // Each side gets its own setPadding call that keeps the other three at their current
        // values, so any mix of enabled sides combines.
        if (applyTopPadding) {
            // Example: a base top padding of 8 with a 24 px status bar gives 32.
            v.setPadding(
                v.paddingLeft,
                basePadding.top + bars.top,
                v.paddingRight,
                v.paddingBottom
            )
        }
        if (applyRightPadding) {
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                basePadding.right + bars.right,
                v.paddingBottom
            )
        }
        if (applyBottomPadding) {
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                basePadding.bottom + bars.bottom
            )
        }
        if (applyLeftPadding) {
            v.setPadding(
                basePadding.left + bars.left,
                v.paddingTop,
                v.paddingRight,
                v.paddingBottom
            )
        }

        // Insets pass through unconsumed to child views.
        return insets
    }
}
