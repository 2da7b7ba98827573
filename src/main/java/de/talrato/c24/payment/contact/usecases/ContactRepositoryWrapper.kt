package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.data.ContactSettingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Exposes the given ContactRepository unchanged through a public property.
 */
class ContactRepositoryWrapper(
    val contactRepository: ContactRepository,
) {
    /**
     * The contact book visibility setting: the stored value first, then each value the server
     * reports with new settings.
     */
    operator fun invoke(): Flow<Boolean> = contactRepository.getContactEvents()
        .filterIsInstance<ContactSettingResponse>()
        .map { settings -> settings.visibility }
        .onStart { emit(contactRepository.isContactBookEnabled()) }
}
