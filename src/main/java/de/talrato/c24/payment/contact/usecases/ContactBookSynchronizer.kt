/*
 * Fetches contact book data from the repository and turns each contact into an entity that carries
 * the result of sha256Hex on its phone number. It then hands the settings and the entity list back
 * to the repository.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sha256Hex
import de.talrato.c24.payment.contact.data.ContactBookEntity
import de.talrato.c24.payment.contact.data.ContactRepository

class ContactBookSynchronizer(
    private val contactRepository: ContactRepository
) {
    suspend fun syncContactBook(
    ) {
        val contactBookData = contactRepository.fetchContactBookData()
        // If the fetch returns null or holds no contacts, the list stays empty, and that empty
        // list is still passed on.
        val itemsData = buildList {
            contactBookData?.contacts?.forEach { items ->
                add(
                    ContactBookEntity(
                        phoneNumber = items.phoneNumber,
                        hashPhoneNumber = items.phoneNumber.sha256Hex(),
                        iban = items.iban,
                        name = items.name,
                        contactImage = items.contactImage
                    )
                )
            }
        }
        // Settings go out before the contacts, and a null settings value is forwarded as is.
        contactRepository.updateSettings(contactBookData?.settings)
        contactRepository.fetchContactsByPhone(itemsData)
    }
}
