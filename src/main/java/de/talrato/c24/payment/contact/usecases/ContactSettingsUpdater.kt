/*
 * Saves the contact book switch and the contact access setting together. Any argument left null is
 * filled with the value the repository currently reports.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.data.ContactSettingRequest

class ContactSettingsUpdater(private val contactRepository: ContactRepository) {
    /**
     * Passing neither argument resends both current values unchanged, and passing one changes only
     * that setting.
     */
    suspend fun updateContactSettings(contactBookEnabled: Boolean? = null, contactAccess: Boolean? = null): Boolean {
        val contactBookEnabledSetting =
            contactBookEnabled ?: contactRepository.isContactBookEnabled()
        val contactsAccess = contactAccess ?: contactRepository.hasContactAccess()
        // The request always carries both settings. The result tells whether the server took them.
        return contactRepository.saveSettings(
            ContactSettingRequest(
                contactBookEnabledSetting = contactBookEnabledSetting,
                contactsSettings = contactsAccess
            )
        )
    }
}
