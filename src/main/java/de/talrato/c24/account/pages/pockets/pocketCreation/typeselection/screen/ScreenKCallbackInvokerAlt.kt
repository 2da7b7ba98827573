/*
 * Same as ScreenKCallbackInvoker: runs the dialog's cancel callback, if it is set.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import de.talrato.c24.base.data.DialogData

class ScreenKCallbackInvokerAlt(private val data: DialogData) : () -> Unit {
    override fun invoke() {
        data.onCancelCallback?.invoke()
    }
}
