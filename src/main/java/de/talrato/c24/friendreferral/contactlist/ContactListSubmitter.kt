package de.talrato.c24.friendreferral.contactlist

import de.talrato.c24.base.util.contact.ContactData

/**
 * Replaces the search results adapter's list with the emitted contacts.
 */
internal class ContactListSubmitter(private val fragment: FriendReferralContactListFragment) :
    suspend (List<ContactData>) -> Unit {

    override suspend operator fun invoke(contacts: List<ContactData>) {
        fragment.searchResultsAdapter.submitList(contacts)
    }
}
