/*
 * Stores device contact mappings through ContactListRepository. With shouldOverride false or an
 * empty list, it inserts only the new mappings; otherwise it updates all of them and then records
 * the sync time.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.payment.contact.list.data.ContactListRepository

class ContactSyncUseCase(private val contactTransactionRepository: ContactListRepository) {
    suspend fun syncContacts(deviceContactMapping: ArrayList<ContactTransactionEntity>, shouldOverride: Boolean) {
        // An empty list lands here even when shouldOverride is true, so the sync time is not
        // updated.
        if (!shouldOverride || deviceContactMapping.isEmpty()) {
            val filteredIbanList = contactTransactionRepository
                .loadContacts()
                .asSequence()
                .filter(HasPhoneNumberFilter)
                .map(PhoneNumberSelector).toList()

            // Example: stored instructedIds [A, B] and mappings with ids A and C insert only C.
            // Mappings with an empty id always pass, since HasPhoneNumberFilter drops empty stored
            // ids.
            val deviceMappingToInsert =
                deviceContactMapping.filterNot { filteredIbanList.contains(it.instructedId) }

            contactTransactionRepository.insertContacts(deviceMappingToInsert)
        } else {
            val transactionsWithoutIbanList =
                deviceContactMapping
                    .filter { it.instructedId.isEmpty() }
                    .map { it.id }
            val transactionsWithIbanList =
                deviceContactMapping
                    .filter { it.instructedId.isNotEmpty() }
                    .map { it.instructedId }

            val firstIban = deviceContactMapping.firstOrNull()?.iban

            contactTransactionRepository.updateContacts(
                deviceContactMapping,
                ArrayList(transactionsWithoutIbanList),
                ArrayList(transactionsWithIbanList),
                firstIban.orEmpty(),
            )

            contactTransactionRepository.updateLastSyncTime()
        }
    }
}
