/*
 * Invoking it suspends on viewModel.userRepository.logout() and returns that call's result.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

class FetchUserCoroutine(private val viewModel: AccountDoneViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.logout()
}
