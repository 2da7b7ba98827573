/*
 * Turns each emitted list of device contacts into hashed, normalized phone numbers and sends every
 * hash gathered in the shared contactNames map to the backend. It then appends the returned
 * contacts to the shared items list before updating settings, syncing the items and marking the
 * list read.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.base.util.contact.ContactData
import kotlinx.coroutines.flow.FlowCollector

class ContactListCollector(
    val repository: ContactRepositoryImpl,
    val contactNames: MutableMap<String, String>,
    val items: MutableList<ContactBookEntity>,
) : FlowCollector<List<ContactData>> {
    override suspend fun emit(value: List<ContactData>) {
        // Numbers the helper rejects become null and get no map entry; a formatted "+49 30" is
        // keyed as "0049 30" before removeSpaces runs.
        val loadedHashes = value.map {
            val formattedNumber = try {
                repository.phoneNumberHelper.formatNumber(it.phoneNumber, "DE")
            } catch (_: Exception) {
                // Number can't be parsed
                null
            }
            formattedNumber?.replace("+", "00")?.removeSpaces()?.let {
                it to contactNames.put(it, sha256Hex(it))
            }?.second
        }
        val contactListReq = ContactListRequest(contactNames.entries.map { it.value })
        val data = repository.fetchContactList(contactListReq)
        data?.contacts?.forEach {
            // The hash is looked up by the returned number and is empty when that number is absent
            // from the map.
            items.add(
                ContactBookEntity(
                    phoneNumber = it.phoneNumber,
                    hashPhoneNumber = contactNames[it.phoneNumber] ?: "",
                    iban = it.iban,
                    name = it.name,
                    contactImage = it.contactImage
                )
            )
        }
        // Hashes the raw, unformatted numbers joined with ", ".
        val jsonHash = sha256Hex(value.joinToString { it.phoneNumber })
        repository.updateSettings(data?.settings)
        repository.fetchContactsByPhone(items)
        repository.markAsRead(jsonHash)
    }
}
