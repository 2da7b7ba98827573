/*
 * Serves as the body of a DisposableEffect. Each invocation creates one ImeVisibilityListener,
 * registers it on the view's tree observer so it keeps isImeVisible current, and returns a
 * PreDrawListenerDisposable built from that same view and listener.
 */
package de.talrato.c24.payment.contact.message.composable

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

private class ImeVisibilityEffect(
    private val view: View,
    private val isImeVisible: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ImeVisibilityListener(view, isImeVisible)
        view.viewTreeObserver.addOnPreDrawListener(listener)
        return PreDrawListenerDisposable(view, listener)
    }
}
