/*
 * Click handler that ignores the clicked view and calls the delegate's onClose.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.View

internal class ShareButtonClickListener(private val callbacks: ScreenActionsDelegate
) : (View) -> Unit {
    override fun invoke(view: View) {
        callbacks.onClose()
    }
}
