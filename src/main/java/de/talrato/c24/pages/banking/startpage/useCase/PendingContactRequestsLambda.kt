/*
 * Selects the contact money transactions that are still pending and that came from the user's own
 * phone number, keeping their input order.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.user.models.UserData

class PendingContactRequestsLambda {
    /**
     * When userData is null, the phone number compared against is null, so only transactions with
     * a null fromPhoneNumber can pass.
     */
    suspend operator fun invoke(contactTransactions: List<ContactTransactionEntity>, userData: UserData?) =
        contactTransactions.filter { it.status == ContactMoneyRequestStatus.Pending }.filter { it.fromPhoneNumber == userData?.phoneNumber }
}
