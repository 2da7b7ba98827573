package de.talrato.c24.friendreferral.contactlist

/**
 * Replaces the search results adapter's list with the emitted items (the contacts with their selection, or the
 * skeleton or empty state).
 */
internal class ContactListSubmitter(private val fragment: FriendReferralContactListFragment) :
    suspend (List<Any>) -> Unit {

    override suspend operator fun invoke(contacts: List<Any>) {
        fragment.searchResultsAdapter.submitList(contacts)
    }
}
