package de.talrato.c24.payment.contact.list.datamanager

import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.payment.contact.list.viewmodel.ContactModel

/**
 * Builds the entries of the contact list screen.
 */
class ContactListBuilder {

    /**
     * The contacts to show: none while the skeleton is shown, else the (searched) contacts.
     */
    fun buildContactList(
        status: LoadingState,
        contacts: List<ContactModel>,
        isLoaded: Boolean,
        showManageAccess: Boolean,
    ): List<ContactModel> = when {
        status == LoadingState.Skeleton -> emptyList()
        else -> contacts
    }
}
