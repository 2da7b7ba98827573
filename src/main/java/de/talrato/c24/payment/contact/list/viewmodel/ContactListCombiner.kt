/*
 * Builds the list the screen shows by passing the loading state and contacts to the view model's
 * data manager, along with two flags taken from view model state.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.LoadingState

class ContactListCombiner(private val viewModel: ContactListViewModel) {
    suspend operator fun invoke(status: LoadingState, contactsList: List<ContactModel>): List<ContactModel> {
        // isLoaded is true only for a non-null, non-empty search query, and manage access appears
        // only in the send mode.
        return viewModel.dataManager.buildContactList(
            status,
            contactsList,
            isLoaded = !viewModel.searchQuery.isNullOrEmpty(),
            showManageAccess = viewModel.contactBookEntry == ContactBookEntryEnum.ContactMoneySend
        )
    }
}
