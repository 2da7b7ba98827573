/*
 * Opens a contact-support dialog once per phone dialog value, after marking the value consumed.
 * The dialog gets the fragment's context and utility service together with the title, message,
 * phone number, supportFrom and supportUntil fields of the data.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.data.dialog.PhoneDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.dialogs.ContactSupportDialog

class CardSettingsDialogObserver(
        private val fragment: CardSettingsFragment
): (ConsumableValue<PhoneDialogData>) -> Unit {
    override fun invoke(dialog: ConsumableValue<PhoneDialogData>) {
        if (!dialog.consumed) {
            dialog.consumed = true
            val dialogData = dialog.value
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            ContactSupportDialog(
                    context = fragment.requireContext(),
                    intentUtil = fragment.utilityService,
                    title = dialogData.title,
                    subtitle = dialogData.message,
                    phoneNumber = dialogData.phoneNumber,
                    supportFrom = dialogData.supportFrom,
                    supportUntil = dialogData.supportUntil
            ).show()
        }
    }
}
