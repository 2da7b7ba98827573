/*
 * Click handler that ignores the clicked view and calls onRetry.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.View

internal class QrIconClickListener(private val callbacks: ScreenActionsDelegate) : (View) -> Unit {
    override fun invoke(view: View) {
        callbacks.onRetry()
    }
}
