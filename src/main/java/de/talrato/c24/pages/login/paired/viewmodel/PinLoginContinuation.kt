/*
 * Checks the entered pin against the stored token, then logs out, refreshes the user and runs the
 * post-login checks, while keeping the UI state's error and loading flags in step. A missing token
 * or a rejected pin clears the loading state and stops. A null refreshed user or a network failure
 * leads to a server availability check. Bad pin characters set the input and pin errors, and
 * unhandled HTTP errors go to the login error handler in a new coroutine.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.exceptions.InvalidPINCharacterException
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.UnhandledHttpException
import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Logs in a user with their pin code.
 */
internal suspend fun PairedLoginViewModel.loginWithPin() {
    try {
        delay(150L)

        // The error flags from an earlier attempt are cleared here, so a retry starts without old
        // errors shown.
        _uiState.update {
            it.copy(
                isAccountError = false,
                isInputError = false,
                isPINError = false,
                isLoadingIndicator = true,
            )
        }

        if (
            userData?.status?.userStatusState == UserStatusState.ActiveVerified &&
            deepLinkUrl == null
        ) {
            sentryTransactionManager.tracker.onVerifiedUserLogin()
        }
        // With no token, verifyPin is skipped and the result falls back to false.
        isLoginInProgress = accountRepository.getToken()?.let {
            sentryTransactionManager.tracker.startTransaction("loginWithPin")
            loginRepository.verifyPin(it, _uiState.value.pin)
        } ?: false
        logInfo("[PairedLoginViewModel] pin login isSuccessful $isLoginInProgress")
        sentryTransactionManager.tracker.finishTransaction("loginWithPin")

        if (!isLoginInProgress) {
            clearLoadingState()
            return
        }

        sentryTransactionManager.tracker.startTransaction("refreshUserData")

        accountRepository.logout()
        userData = accountRepository.refreshUser()

        if (userData == null) {
            checkServerAvailability()
            return
        }

        // The account refresh runs in the application scope and is not awaited, so the post-login
        // checks start without waiting for it.
        launchInApplicationScope { refreshAccount() }

        runPostLoginChecks()

        sentryTransactionManager.tracker.finishTransaction("refreshUserData")
    } catch (e: InvalidPINCharacterException) {
        logInfo("[PairedLoginViewModel] InvalidPINCharacterException")

        _uiState.update {
            it.copy(
                isInputError = true,
                isPINError = true,
                isLoadingIndicator = false,
            )
        }

        sentryTransactionManager.tracker.onInvalidPin()

    } catch (e: NetworkException) {
        checkServerAvailability()
    } catch (e: UnhandledHttpException) {
        logInfo("[PairedLoginViewModel] UnhandledHttpException")

        viewModelScope.launch {
            loginErrorHandler.handleLoginError(e, appNavigator)
        }
    }
}
