package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

class ToggleLoadingCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.loading.value = true
            viewModel.sharedAccountRepository.refreshInvitations()
        } finally {
            viewModel.loading.value = false
        }
    }
}
