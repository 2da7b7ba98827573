/*
 * Callback that passes a contact on to the fragment's onContactsSelectionChanged, the same target
 * ContactSelectionChangedHandler calls.
 */
package de.talrato.c24.friendreferral.contactlist

import de.talrato.c24.base.util.contact.ContactData

internal class ContactSelectionHandler(private val fragment: FriendReferralContactListFragment) : Function1<ContactData, Unit> {

    override operator fun invoke(contact: ContactData) {
        fragment.onContactsSelectionChanged(contact)
    }
}
