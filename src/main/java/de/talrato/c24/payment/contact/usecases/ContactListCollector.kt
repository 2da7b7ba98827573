/*
 * Hashes each emitted list of device phone numbers, asks the backend which of them it knows, and
 * stores the answers as entities. The constructor's map and list are shared by every emission, so
 * each request carries all hashes gathered so far.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.payment.contact.data.ContactBookEntity
import de.talrato.c24.payment.contact.data.ContactListRequest
import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow of [contacts][de.talrato.c24.base.util.contact.ContactData] and fetches a contact list */
class ContactListCollector(
    private val contactSyncUseCase: ContactSyncUseCase2,
    private val nameByPhone: MutableMap<String, String>,
    private val contacts: MutableList<ContactBookEntity>,
) : FlowCollector<List<ContactData>> {
    override suspend fun emit(value: List<ContactData>) {
        uploadContacts(value)
    }

    /** Uploads contacts (gathers fetched contact bookings) to the backend */
    suspend fun uploadContacts(contacts: List<ContactData>) {
        contacts
            .map { contact ->
                (
                    try {
                        // Numbers are parsed with region "DE". Any exception drops that contact,
                        // because the null skips the let below.
                        contactSyncUseCase.phoneNumberHelper.parsePhoneNumber(contact.phoneNumber, "DE")
                    } catch (e: Exception) {
                        null
                    }
                    )
                    ?.let {
                        // The key is the normalised number, so a parsed "+4930" becomes "004930".
                        // The value is its SHA-256 hex, and a repeated number overwrites its
                        // entry.
                        it
                            .replace("+", "00")
                            .removeSpaces()
                            .let { phoneNumber -> nameByPhone.put(phoneNumber, phoneNumber.sha256Hex()) }
                    }
            }
        val response = contactSyncUseCase.contactRepository.fetchContactList(
            ContactListRequest(nameByPhone.map { it.value })
        )
        response?.contacts?.forEach {
            this.contacts.add(
                ContactBookEntity(
                    phoneNumber = it.phoneNumber,
                    hashPhoneNumber = nameByPhone[it.phoneNumber] ?: "",
                    iban = it.iban,
                    name = it.name,
                    contactImage = it.contactImage,
                )
            )
        }
        // Here contacts is the parameter, not the field. The raw numbers of this emission are
        // joined with ", " and hashed for markAsRead.
        val hash = contacts.joinToString { it.phoneNumber }.sha256Hex()
        // This still runs when the response is null, passing null settings.
        contactSyncUseCase.contactRepository.updateSettings(response?.settings)
        contactSyncUseCase.contactRepository.fetchContactsByPhone(this.contacts)
        contactSyncUseCase.contactRepository.markAsRead(hash)
    }
}
