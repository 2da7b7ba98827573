/*
 * Click handler that ignores the clicked view and calls the delegate's onDismiss.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.View

internal class ActiveUsageInfoClickListener(private val callbacks: ScreenActionsDelegate
) : (View) -> Unit {
    override fun invoke(view: View) {
        callbacks.onDismiss()
    }
}
