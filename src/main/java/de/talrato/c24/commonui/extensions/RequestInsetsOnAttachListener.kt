/*
 * Asks for a window-insets dispatch the first time the view attaches, then removes itself so this
 * happens only once.
 */
package de.talrato.c24.commonui.extensions

import android.view.View
import androidx.core.view.ViewCompat

internal class RequestInsetsOnAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // no-op
    }
}
