/*
 * Publishes a freshly loaded contact list to the view model, re-applying any non-empty search
 * query before the full list is stored in allContacts.
 */
package de.talrato.c24.payment.contact.list.viewmodel

class ContactListLoader(private val viewModel: ContactListViewModel) {

    suspend operator fun invoke(contactsList: List<ContactModel>) {
        viewModel.filteredContacts.value = contactsList
        viewModel.searchQuery?.let {
            if (it.isNotEmpty()) {
                viewModel.filterContacts(it)
            }
        }
        viewModel.allContacts.value = contactsList
    }
}
