/*
 * Reacts to a one-shot duplicate-email event by building dialog data from string resources and
 * handing it to the fragment's showAlertDialog, at most once per event value.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class DuplicateEmailDialogHandler(
    private val fragment: EditEmailFragment
) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(it: ConsumableValue<Unit>) {
            if (!it.isConsumed) {
                // Flagging the value as consumed before showing means a later redelivery of the
                // same event is ignored.
                it.isConsumed = true
                it.value
                // Button behaviour is left to showAlertDialog. Only the texts and the cancelable
                // flag are set here.
                fragment.showAlertDialog(
                    dialogData = DialogData(
                        title = fragment.getString(R.string.duplicate_email_dialog_title),
                        message = fragment.getString(R.string.duplicate_email_dialog_message),
                        negativeButton = fragment.getString(R.string.duplicate_email_dialog_negative_button),
                        positiveButton = fragment.getString(R.string.duplicate_email_dialog_positive_button),
                        cancelable = true
                    )
                )
            }
        }
}
