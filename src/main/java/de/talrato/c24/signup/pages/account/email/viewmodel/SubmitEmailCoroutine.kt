/*
 * Validates and submits the email pair, then adds the account and decides where to navigate. The
 * view model supplies validation, the error fields, the loading flags and the repositories.
 * isLoading is set only once validation passes, and the finally block clears it on every path that
 * follows.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.exceptions.EmailErrorException
import de.talrato.c24.base.exceptions.GenericErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2

class SubmitEmailCoroutine(
    private val email: CharSequence,
    private val confirmEmail: CharSequence,
    private val viewModel: EmailViewModel,
    private val navigator : AppNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val emailString = email.toString()
        val confirmEmailString = confirmEmail.toString()
        // Each field is checked in turn; the first failure stops the submit and leaves isLoading
        // untouched.
        if (!viewModel.validateEmail(emailString, viewModel.emailError)) return
        if (!viewModel.validateEmail(confirmEmailString, viewModel.confirmEmailError)) return
        if (emailString.lowercase() != confirmEmailString.lowercase()) {
            viewModel.confirmEmailError.value = viewModel.app.getString(R.string.account_email_error_confirm)
            return
        }
        viewModel.isLoading.value = true
        // Only the email is known at this point
        val newAccount = AccountItem(email = emailString)
        viewModel.emailLiveData.value = newAccount.email
        try {
            val added = viewModel.signupRepository.addAccount(newAccount)
            // If the account was not added, nothing below navigates.
            if (added && viewModel.editMode) {
                NavigationUtils2.navigateBack(navigator)
                return
            }
            // For a user who is not logged in, a refreshed user with a root number goes to account
            // loading rather than the entry point.
            if (added && !viewModel.signupRepository.isLoggedIn()) {
                val user = viewModel.userRepository.refreshUser()
                if (user?.user?.rootNumber != null) {
                    navigator.navigateToAccountLoading()
                    return
                }
            }
            if (added) {
                viewModel.handleEntryPoint(navigator)
            }
        } catch (e: GenericErrorException) {
            // A generic error is shown as the duplicate-email dialog.
            viewModel.duplicateEmailDialog.value = ConsumableValue(Unit)
        } catch (e: EmailErrorException) {
            viewModel.emailError.value = viewModel.app.getString(R.string.account_email_error)
            // An email error also emits false to loadingFlow.
            viewModel.loadingFlow.emit(false)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
