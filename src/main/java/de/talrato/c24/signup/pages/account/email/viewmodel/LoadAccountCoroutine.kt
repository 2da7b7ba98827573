/*
 * Fills the view model's account state, then tries to load the email list for the dropdown.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

class LoadAccountCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend operator fun invoke() {
        // If no promo is returned, the existing accountItem is kept.
        viewModel.accountItem = viewModel.signupRepository.fetchCurrentPromo() ?: viewModel.accountItem
        viewModel.emailLiveData.value = viewModel.accountItem.email
        try {
            // Accounts with no email are dropped; if loading fails, dropdownItems keeps its
            // previous value.
            viewModel.dropdownItems.value =
                viewModel.signupRepository.getAccounts().mapNotNull { it.email }
        } catch (accountEx: Exception) {
            // Errors while loading the accounts are ignored
        }
    }
}
