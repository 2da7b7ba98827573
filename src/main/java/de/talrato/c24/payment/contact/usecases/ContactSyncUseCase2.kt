/*
 * Runs a contact search on the IO dispatcher and feeds its results to a ContactListCollector,
 * which does the hashing and the upload.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.contact.ContactSearcher
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.payment.contact.data.ContactBookEntity
import de.talrato.c24.payment.contact.data.ContactRepository
import kotlinx.coroutines.withContext

/**
 * Loads all contacts on the device and uploads them to our backend
 */
class ContactSyncUseCase2(
    val contactRepository: ContactRepository,
    val contactContentResolverHelper: ContactSearcher,
    val phoneNumberHelper: PhoneNumberValidator,
    val schedulerProvider: CoroutineDispatchers,
) {
    suspend fun syncContacts() {
        withContext(schedulerProvider.ioDispatcher) {
            // A fresh list and map are created per call. They are shared by every emission of this
            // search but never carried over to the next syncContacts call.
            val contacts = mutableListOf<ContactBookEntity>()
            val nameByPhone = mutableMapOf<String, String>()

            contactContentResolverHelper.searchContacts("")
                .collect(ContactListCollector(this@ContactSyncUseCase2, nameByPhone, contacts))
        }
    }

}
