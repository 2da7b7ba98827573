/*
 * Handles the card-code step of a password reset. When a valid card number is entered, it calls
 * startUnpairedPasswordReset with a token loaded at creation and the entered code, then routes by
 * the response. Block states can send the user to the device-lock or security-lock flows or show a
 * temporary-block error. A successful result opens the new-password page with the ident provider
 * and entry point read from the arguments; otherwise an error text is shown. onCreate must run
 * first, since it fills the lateinit fields and starts loading the token.
 */
package de.talrato.c24.security.pages.passwordreset.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.invokeWithNonNullItems
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.passwordreset.cardcode.PasswordResetCardCodeArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordResetCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val passwordResetRepository: PasswordResetDataSource,
    private val userRepository: AccountRepository,
    private val securityNavigationDelegate: SecurityNavigator,
    navigationDelegate: AppNavigator,
) : CardCodeViewModel(app, timeSynchronizer, tempBlockHandler, navigationDelegate) {

    /**
     * Set only in onCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var identProvider: IdentStartProvidersEnum
    private lateinit var entryPoint: PasswordResetEntryPoint
    /**
     * Filled asynchronously from userRepository.getToken() in onCreate, so it stays null until
     * that coroutine completes; it is sent as the first argument of the reset call.
     */
    private var previousCardCode: String? = null
    /**
     * The running reset request; while it is active, further text changes are ignored, so only one
     * request is in flight.
     */
    private var pendingJob: Job? = null

    override fun onCardNumberTextChanged(cardNumber: Editable?) {
        if (pendingJob?.isActive == true) return
        // A null isInputEnabled value counts as enabled; only an explicit false blocks the
        // request.
        if (validateCardNumber(cardNumber) && isInputEnabled.value != false) {
            pendingJob?.cancel()
            // The lambda destructures the two list items into the stored token and the entered
            // card number.
            invokeWithNonNullItems(listOf(previousCardCode, cardNumber)) { (previousCode, newCode) ->
                pendingJob = viewModelScope.launch {
                    try {
                        // The finally block clears this again on every exit, including the early
                        // returns for block states and cancellation.
                        isLoading.setValue(true)
                        val tan = previousCode.toString()
                        val cardCode = newCode.toString()
                        val response =
                            passwordResetRepository.startUnpairedPasswordReset(tan, cardCode)
                        // DeviceLock, SecurityLock and TemporaryBlock end the attempt before the result
                        // is read. LoginBlock is only logged and then falls through to the result
                        // check.
                        when (response?.blockState) {
                            BlockState.DeviceLock -> {
                                navigationDelegate.navigateToUnlockDeviceLockFlow()
                                return@launch
                            }

                            BlockState.SecurityLock -> {
                                navigationDelegate.navigateToSecurityLock(
                                    NavigationEntryPoint.TspResetCardCode
                                )
                                return@launch
                            }

                            BlockState.LoginBlock -> this@PasswordResetCardCodeViewModel.logInfo(
                                "${this::class.simpleName}-received LoginBlock"
                            )

                            BlockState.TemporaryBlock -> {
                                showBlockedTemporaryError(response.blockedUntil)
                                return@launch
                            }
                            else -> Unit
                        }
                        // A null response leaves the screen without navigation or an error
                        // message; only the loading flag is reset.
                        response?.let {
                            if (response.result) {
                                securityNavigationDelegate.navigateToPasswordResetNewPassword(
                                    passwordResetUuid = it.tierSecurePasswordResetUuid,
                                    identStartProvidersEnum = identProvider,
                                    entryPoint = entryPoint,
                                )
                            } else {
                                errorMessage.setValue(app.getString(R.string.card_number_error_text_pairing))
                            }
                        }
                    } finally {
                        isLoading.setValue(false)
                    }
                }
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val args = PasswordResetCardCodeArgs.fromBundle(arguments!!)
        identProvider = args.identProvider
        entryPoint = args.entryPoint
        viewModelScope.launch {
            previousCardCode = userRepository.getToken()
        }
    }
}
