/*
 * Passes each invocation to the callback's dismissDialog, the same target DismissDialogAction
 * calls, but as a separate type.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class DismissDialogSecondaryAction(private val callback: FinhubAccountDetailScreenCallback) : () -> Unit {
    override fun invoke() = callback.dismissDialog()
}
