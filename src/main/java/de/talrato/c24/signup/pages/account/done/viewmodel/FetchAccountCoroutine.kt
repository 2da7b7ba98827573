/*
 * Invoking it suspends on the view model's userRepository.clearUser() and returns that result.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

class FetchAccountCoroutine(private val viewModel: AccountDoneViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.clearUser()
}
