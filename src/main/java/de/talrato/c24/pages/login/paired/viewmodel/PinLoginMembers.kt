package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.sentry.ErrorReporter
import de.talrato.c24.base.sentry.SentryTransactionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * The members [loginWithPin] reads on the paired login view model and its state.
 */

/** The error flags of the pin login mapped onto the screen state's login error, pin error and loading flags. */
internal fun PairedLoginState.copy(
    isAccountError: Boolean = false,
    isInputError: Boolean = isLoginError,
    isPINError: Boolean = isPinErrorAnimated,
    isLoadingIndicator: Boolean = isLoading,
): PairedLoginState = copy(
    isLoginError = isAccountError || isInputError,
    isPinErrorAnimated = isPINError,
    isLoading = isLoadingIndicator,
)

/** The login transaction's spans, named like the pin login's steps. */
internal class LoginSentryTracker(private val transactionManager: SentryTransactionManager) {
    /** A verified user's login opens the total login time transaction. */
    fun onVerifiedUserLogin() = transactionManager.start()
    fun startTransaction(name: String) = transactionManager.startChild2(name)
    fun finishTransaction(name: String) = transactionManager.finishChild(name)
    /** A refused pin ends the login transaction. */
    fun onInvalidPin() = transactionManager.cancel()
}

internal val ErrorReporter.tracker: LoginSentryTracker
    get() = LoginSentryTracker(transactionManager)

/** Whether the pin was accepted and the login goes on. */
internal var PairedLoginViewModel.isLoginInProgress: Boolean
    get() = pairedLoginPending
    set(value) {
        pairedLoginPending = value
    }

internal val PairedLoginViewModel.accountRepository: AccountRepository
    get() = get()

/** The login errors of the pin login go to the view model's own login error handling. */
internal class PinLoginErrorHandler(private val viewModel: PairedLoginViewModel) {
    /** Unhandled HTTP errors carry no response body; they are handled like a login error without one. */
    suspend fun handleLoginError(exception: Exception, navigator: AppNavigator) {
        viewModel.handleLoginError(exception as? BaseResponseException ?: BaseResponseException(), navigator)
    }
}

internal val PairedLoginViewModel.loginErrorHandler: PinLoginErrorHandler
    get() = PinLoginErrorHandler(this)

/**
 * Checks the pin of the paired user; only a paired device (with a token) gets here.
 */
internal suspend fun LoginRepository2.verifyPin(token: String, pin: String): Boolean {
    val phoneNumber = GlobalContext.get().get<AccountRepository>().getSettingsFlow().first()?.userData?.phoneNumber
    return loginWithCredentials(phoneNumber.orEmpty(), pin)
}

internal fun PairedLoginViewModel.clearLoadingState() {
    _uiState.update { it.copy(isLoading = false) }
}

internal suspend fun PairedLoginViewModel.checkServerAvailability() = checkServerStatus()

/** Loads the account item of the logged-in user again. */
internal suspend fun PairedLoginViewModel.refreshAccount() {
    loginRepository.fetchAccountItem()
}

internal suspend fun PairedLoginViewModel.runPostLoginChecks() = postLoginNavigation()
