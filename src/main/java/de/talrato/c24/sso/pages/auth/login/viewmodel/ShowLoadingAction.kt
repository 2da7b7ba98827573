/*
 * Runs prefillLoginData while accountNameLiveData is posted true, then posts false in finally, so
 * the flag resets even when the prefill throws.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class ShowLoadingAction(
    private val viewModel: SsoLoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.accountNameLiveData.postValue(true)
        try {
            viewModel.prefillLoginData()
        } finally {
            viewModel.accountNameLiveData.postValue(false)
        }
    }
}
