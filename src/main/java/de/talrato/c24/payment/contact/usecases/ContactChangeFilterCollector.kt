/*
 * Maps each contact list to a Boolean for downstream: phone numbers are joined with ", ", hashed
 * by sha256Hex and compared with previousValue, and true means they differ. Reordered contacts
 * give a different joined string.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.base.util.contact.ContactData
import kotlinx.coroutines.flow.FlowCollector

internal class ContactChangeFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val previousValue: String,
) : FlowCollector<List<ContactData>> {
    override suspend fun emit(value: List<ContactData>) =
        downstream.emit(
            previousValue
                != value.joinToString(transform = ContactInfoSelector).sha256Hex(),
        )
}
