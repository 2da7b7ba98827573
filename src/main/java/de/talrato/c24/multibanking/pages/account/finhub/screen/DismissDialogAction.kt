/*
 * Callable that passes each invocation to the screen callback's dismissDialog and holds no state
 * besides that callback.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class DismissDialogAction(
    private val callback: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() {
        callback.dismissDialog()
    }
}
