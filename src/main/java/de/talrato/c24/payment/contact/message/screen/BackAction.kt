/*
 * Wraps the view model as a no-argument callback that forwards each call to onConfirmClicked.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class BackAction(
    private val viewModel: ContactMessageActions
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onConfirmClicked()
    }

}
