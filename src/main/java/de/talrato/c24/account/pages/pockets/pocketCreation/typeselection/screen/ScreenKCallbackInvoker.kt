/*
 * Wraps the dialog's cancel callback as a function; nothing happens when it is null.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import de.talrato.c24.base.data.DialogData

class ScreenKCallbackInvoker(private val data: DialogData) : () -> Unit {
    override fun invoke() {
        data.onCancelCallback?.invoke()
    }
}
