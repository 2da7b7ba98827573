package de.talrato.c24.payment.contact.list.viewmodel

class ToggleLoadingAction(private val viewModel: ContactListViewModel) {
    suspend operator fun invoke() {
        // isLoading is true while the full contact upload runs.
        viewModel.isLoading.value = true
        viewModel.uploadContactUseCase.syncContacts()
        viewModel.isLoading.value = false
    }
}
