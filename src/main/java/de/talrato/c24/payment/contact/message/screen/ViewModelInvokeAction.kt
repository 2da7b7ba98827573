/*
 * A no-argument function object that calls onConfirmClicked on the held actions on each invoke.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class ViewModelInvokeAction(val viewModel: ContactMessageActions) :
    () -> Unit {
    override fun invoke() {
        viewModel.onConfirmClicked()
    }
}
