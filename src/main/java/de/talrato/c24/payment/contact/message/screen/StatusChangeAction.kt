/*
 * Forwards an id and a ContactMoneyRequestStatus, in that order, to onRequestStatusChanged.
 * MessageListContent hands this object to every message row.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class StatusChangeAction(private val viewModel: ContactMessageActions) : (String, ContactMoneyRequestStatus) -> Unit {
    override fun invoke(id: String, status: ContactMoneyRequestStatus) {
        viewModel.onRequestStatusChanged(id, status)
    }
}
