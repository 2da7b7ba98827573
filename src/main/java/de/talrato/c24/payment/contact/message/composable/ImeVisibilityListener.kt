/*
 * Keeps a Compose boolean state in step with whether the soft keyboard is showing, by reading the
 * given view's root window insets just before each frame is drawn.
 */
package de.talrato.c24.payment.contact.message.composable

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ImeVisibilityListener(
    private val view: View,
    private val isImeVisible: MutableState<Boolean>,
) : ViewTreeObserver.OnPreDrawListener {
    // Refreshes the keyboard visibility state before every draw pass.
    override fun onPreDraw(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(view)
        // Root insets are null while the view is not attached, so the state falls back to false
        // then.
        isImeVisible.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        // Returning true lets the draw pass go ahead; false would cancel this frame.
        return true
    }
}
