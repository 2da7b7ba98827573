/*
 * Callback that runs the dialog data's cancel action and does nothing when none is set.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.base.data.DialogData

class DismissDialogAction(private val dialogState: DialogData) : () -> Unit {
    override fun invoke() {
        dialogState.onCancelCallback?.invoke()
    }
}
