/*
 * Callback that runs the dialog data's positive action and does nothing when none is set.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.base.data.DialogData

class DialogConfirmAction(private val dialogState: DialogData) : () -> Unit {
    override fun invoke() {
        dialogState.positiveCtaCallback?.invoke()
    }
}
