/*
 * Turns the contact list adapter's callbacks into navigation actions run through the fragment's
 * view model: choosing a contact opens that contact's number, and clearing the search returns to
 * the start.
 */
package de.talrato.c24.payment.contact.list

import de.talrato.c24.payment.contact.list.adapter.ContactListListener
import de.talrato.c24.payment.contact.list.viewmodel.NavigateToContactAction
import de.talrato.c24.payment.contact.list.viewmodel.NavigateToStartAction

class ContactActionListener(private val fragment: ContactListFragment) : ContactListListener {

    override fun onContactSelected(phoneNumber: String) {
        fragment.viewModel.launchSingleJob {
            NavigateToContactAction(fragment.viewModel, phoneNumber)()
        }
    }

    override fun onSearchCleared() {
        fragment.viewModel.launchSingleJob {
            NavigateToStartAction(fragment.viewModel)()
        }
    }
}
