/*
 * Runs a biometric login attempt for PairedLoginViewModel, pairing the stored account token with
 * the token passed in. Each failure path, whether offline, no stored token, rejected login or no
 * user after refresh, ends in checkServerAvailability. The UI is put into a loading state before
 * any repository call, and success refreshes the account and user before onLoginSucceeded.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.AppExceptionA
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun PairedLoginViewModel.biometricLoginCoroutine(token: String) {
    logInfo("[PairedLoginViewModel] biometric success")
    try {
        if (deviceProvider.isOffline()) {
            checkServerAvailability()
            return
        }

        _uiState.update {
            it.copy(
                isPinPadEnabled = false,
                isLoginBigButtonAnimated = true,
                isBiometricsLoading = true,
            )
        }
        val savedToken = accountRepository.getToken()
        // The login result is kept in isLoginInProgress for the check below. With no saved token,
        // it is set to false without calling the login repository.
        isLoginInProgress = if (savedToken != null) {
            loginRepository.loginWithBiometrics(savedToken, token)
        } else {
            false
        }
        if (!isLoginInProgress) {
            checkServerAvailability()
            return
        }
        accountRepository.refreshAccount()
        userData = accountRepository.refreshUser()
        // A login the server accepted still counts as failed if refreshUser returns null.
        if (userData != null) {
            onLoginSucceeded()
        } else {
            checkServerAvailability()
        }
    } catch (e: AppExceptionA) {
        logInfo("[PairedLoginViewModel] handleBiometricLoginException")
        handleBiometricLoginException()
    } catch (e: ResponseBodyException) {
        logInfo("[PairedLoginViewModel] Custom418InternetException")
        checkServerAvailability()
    } catch (e: BaseResponseException) {
        logInfo("[PairedLoginViewModel] UnhandledHttpException")
        // handled in its own coroutine, the login coroutine does not wait for it
        viewModelScope.launch {
            handleLoginException(e, errorHandler)
        }
    }
}
