package de.talrato.c24.pages.login.paired.viewmodel

import android.content.Context
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.ConfigFlags
import org.koin.core.component.get

/**
 * The steps of the paired login that its continuations call on the view model.
 */

/** After the mandatory jobs the user's data decides where the login goes: by the user's status. */
internal suspend fun PairedLoginViewModel.checkUserData() = navigateByUserStatus()

/** The user lock is checked before routing on (app update, blocks, account change). */
internal suspend fun PairedLoginViewModel.routeAfterUserLockCheck() = postLoginNavigation()

/** Switching Sentry off closes the Sentry dialog; switching it on keeps the state's dialog. */
internal fun PairedLoginState.copy(isSentryEnabled: Boolean): PairedLoginState =
    if (isSentryEnabled) this else copy(sentryDialogData = null)

internal val PairedLoginViewModel.context: Context
    get() = app

/** One-off messages of the paired login, shown as a snackbar like the report-sent message. */
internal class PairedLoginEventChannel(private val viewModel: PairedLoginViewModel) {
    fun send(message: String) {
        viewModel.messageLiveData.postValue(ConsumableValue(SnackBarData(message, 0, false, 0)))
    }
}

internal val PairedLoginViewModel.eventChannel: PairedLoginEventChannel
    get() = PairedLoginEventChannel(this)

internal val PairedLoginViewModel.supportInformationRepository
    get() = refreshSupportInformation.supportInformationRepository

internal suspend fun PairedLoginViewModel.updateWelcomeTextState() = WelcomeTextUpdater(this)()

internal suspend fun PairedLoginViewModel.updateAvatarStateCoroutine() = UpdateAvatarStateCoroutine(this)()

/** The device flags; isOffline tells whether the device has no connection. */
internal val PairedLoginViewModel.deviceProvider: ConfigFlags
    get() = get()

/** The biometric login's state: the big login button animates while its login loads. */
internal fun PairedLoginState.copy(
    isPinPadEnabled: Boolean,
    isLoginBigButtonAnimated: Boolean,
    isBiometricsLoading: Boolean,
): PairedLoginState = copy(
    isPinPadEnabled = isPinPadEnabled,
    isLoading = isLoginBigButtonAnimated,
    isBiometricsLoading = isBiometricsLoading,
)

/** Loads the user's accounts again and waits until they are stored. */
internal suspend fun AccountRepository.refreshAccount() {
    loadLiveAccounts()?.join()
}

internal fun PairedLoginViewModel.onLoginSucceeded() = onLoginSuccess()

/** A refused biometric login switches biometrics off and offers to set them up again. */
internal suspend fun PairedLoginViewModel.handleBiometricLoginException() = startBiometricsMigration()

/** Login errors lead on through the app navigator. */
internal val PairedLoginViewModel.errorHandler: AppNavigator
    get() = appNavigator

internal suspend fun PairedLoginViewModel.handleLoginException(exception: BaseResponseException, navigator: AppNavigator) =
    handleLoginError(exception, navigator)
