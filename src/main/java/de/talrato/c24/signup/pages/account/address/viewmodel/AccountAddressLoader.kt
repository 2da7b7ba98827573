package de.talrato.c24.signup.pages.account.address.viewmodel

class AccountAddressLoader(
    private val viewModel: AccountAddressViewModel,
) {
    suspend operator fun invoke() {
        val currentAddress = viewModel.signupRepository.fetchCurrentPromo()
        // Prefill runs only when the fetched result holds an address; auto-fill is refreshed
        // either way.
        currentAddress?.address?.let { address ->
            viewModel.prefillFromAccount(address)
        }
        viewModel.refreshAutoFill()
    }
}
