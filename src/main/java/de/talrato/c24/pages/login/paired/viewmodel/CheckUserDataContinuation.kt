/*
 * Wraps the view model's checkUserData call as a callable suspend object.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class CheckUserDataContinuation(
    private val viewModel: PairedLoginViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        checkUserData()
    }
}
