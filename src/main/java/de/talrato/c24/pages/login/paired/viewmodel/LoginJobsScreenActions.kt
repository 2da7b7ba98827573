package de.talrato.c24.pages.login.paired.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.login.PostLoginWithBiometricTokenRequest
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.util.loginhandler.LoginResponseHandler
import java.io.IOException
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * The paired login screen's jobs that PairedLoginViewModel hands to [LoginJobs] with itself as
 * argument.
 */

/**
 * Reads the user lock again on every resume and caches it for forgot-PIN: the paired login's
 * checks of [postLoginNavigation]. A blocked user is routed to the block or lock screen, a pending
 * account change to its page; without either nothing happens.
 */
suspend fun LoginJobs.checkUserLockOnResume(viewModel: PairedLoginViewModel) = viewModel.postLoginNavigation()

/**
 * Loads the user from the server once, so the welcome text names the current user.
 */
suspend fun LoginJobs.bindLoginState(viewModel: PairedLoginViewModel) {
    viewModel.userData = get<AccountRepository>().refreshUser()
    WelcomeTextUpdater(viewModel)()
}

/**
 * Keeps userData and the welcome text in step with the stored user.
 */
suspend fun LoginJobs.observeLoginState(viewModel: PairedLoginViewModel) {
    get<AccountRepository>().getSettingsFlow().collect { user ->
        viewModel.userData = user
        WelcomeTextUpdater(viewModel)()
    }
}

/**
 * Logs in with the four entered digits. A refused PIN goes to the login error handling (a block
 * the answer names, else the cleared input with the error); a connection failure goes to the
 * server check.
 */
suspend fun LoginJobs.loginWithPin(viewModel: PairedLoginViewModel) {
    val pin = viewModel.uiState.value.pin
    viewModel._uiState.update { it.copy(isPinPadEnabled = false, isLoading = true) }
    try {
        viewModel.loginRepository.loginWithCredentials(viewModel.userData?.userData?.phoneNumber.orEmpty(), pin)
        viewModel.userData = get<AccountRepository>().refreshUser()
        viewModel.onLoginSuccess()
    } catch (e: BaseResponseException) {
        viewModel.handleLoginError(e, viewModel.appNavigator)
    } catch (e: ResponseBodyException) {
        // the error interceptor answers a failed connection with an empty 418
        viewModel.checkServerStatus()
    } catch (e: IOException) {
        viewModel.checkServerStatus()
    }
}

/**
 * Logs in with the token the biometric prompt released. It is the PIN login with the biometric
 * request, whose failed attempt may be retried; a refused token shows the error, a connection
 * failure goes to the server check.
 */
suspend fun LoginJobs.loginWithToken(viewModel: PairedLoginViewModel, token: String) {
    viewModel._uiState.update { it.copy(isPinPadEnabled = false, isLoading = true) }
    try {
        val phoneNumber = viewModel.userData?.userData?.phoneNumber.orEmpty()
        val response = get<LoginService>().login(
            PostLoginWithBiometricTokenRequest(phoneNumber = phoneNumber, biometricToken = token)
        )
        get<LoginResponseHandler>().handleLoginResponse(phoneNumber, response, true)
        viewModel.userData = get<AccountRepository>().refreshUser()
        viewModel.onLoginSuccess()
    } catch (e: BaseResponseException) {
        viewModel.onLoginFailed()
    } catch (e: IOException) {
        viewModel.checkServerStatus()
    }
}

/**
 * Confirms the sent Sentry report with a snackbar.
 */
fun LoginJobs.onReportSent(viewModel: PairedLoginViewModel) {
    viewModel.messageLiveData.postValue(
        ConsumableValue(SnackBarData(viewModel.app.getString(R.string.onboarding_sentry_report_sent), 0, false, 0))
    )
}

/**
 * The paired login is the first screen, so back leaves the app.
 */
fun LoginJobs.onBackPressed(viewModel: PairedLoginViewModel) {
    viewModel.appNavigator.closeApp()
}
