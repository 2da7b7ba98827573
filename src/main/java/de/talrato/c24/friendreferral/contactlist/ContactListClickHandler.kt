/*
 * Click listener that asks the fragment's view model to invite contacts, passing the fragment
 * itself.
 */
package de.talrato.c24.friendreferral.contactlist

import android.view.View

internal class ContactListClickHandler(private val fragment: FriendReferralContactListFragment) : Function1<View, Unit> {

    override operator fun invoke(it: View) {
        fragment.viewModel.inviteContacts(fragment)
    }
}
