/*
 * Drives the new-password step of a password reset. onCreate reads the reset uuid, ident provider
 * and entry point from the arguments. changePassword then validates both entries and submits the
 * password in a coroutine. With a uuid it tries the unpaired reset first. Without one, or on a
 * null response, it starts a paired reset. Success navigates to identification and failure sets an
 * error text. onCreate must run before changePassword, because the lateinit provider and entry
 * point are read there.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetResponse
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.BaseNewPasswordViewModel
import de.talrato.c24.security.pages.passwordreset.newpassword.PasswordResetNewPasswordFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewPasswordViewModel(
    app: Application,
    private val passwordResetRepository: PasswordResetDataSource,
    private val securityNavigationDelegate: SecurityNavigator
) : BaseNewPasswordViewModel<AppNavigator>(app) {

    /**
     * Holds the running submit, so repeated taps during a request are ignored.
     */
    private var confirmJob: Job? = null

    /**
     * Starts out holding the reset title text.
     */
    override val passwordChangeResult = MutableLiveData<String>(app.getString(R.string.security_password_reset_new_password_title))

    private lateinit var identProvider: IdentStartProvidersEnum

    /**
     * Null when the arguments carry no uuid, in which case changePassword goes straight to the
     * paired reset.
     */
    private var passwordResetUuid: String? = null
    private lateinit var entryPoint: PasswordResetEntryPoint

    /**
     * Keep the last responses. Each submit overwrites them.
     */
    private var resetResponse: PasswordResetResponse? = null
    private var checkResponse: PasswordResetResponse? = null

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The arguments are parsed from the same bundle that is handed to the base class.
        val args = PasswordResetNewPasswordFragmentArgs.fromBundle(savedInstanceState)
        this.passwordResetUuid = args.uuid
        this.identProvider = args.identProvider
        this.entryPoint = args.entryPoint
    }

    override fun changePassword(
        delegate: AppNavigator,
        newPassword: CharSequence,
        newPasswordRepeat: String
    ) {
        // Returns early while an earlier submit is still active, so at most one request runs at a
        // time.
        if (confirmJob?.isActive == true) return

        if (validatePassword(newPassword) && validatePasswordMatch(newPassword, newPasswordRepeat)) {
            confirmJob?.cancel()
            confirmJob = viewModelScope.launch {
                // The finally block sets this back to false, even when a request throws or the job
                // is cancelled.
                loading.value = true

                try {
                    // Both requests send newPasswordRepeat, which validatePasswordMatch has
                    // already compared with newPassword.
                    passwordResetUuid?.let {
                        // A reset uuid is known: set the new password of the unpaired reset
                        resetResponse = passwordResetRepository.setUnpairedTierSecurePassword(it, newPasswordRepeat)

                        // A device lock leaves for the unlock flow and skips the result check. The
                        // finally block still clears loading.
                        if (resetResponse?.blockState == BlockState.DeviceLock) {
                            return@launch delegate.navigateToUnlockDeviceLockFlow()
                        }

                        // Any non-null response ends the coroutine here, whether it succeeded or
                        // not. So the paired reset below runs only when the uuid or this response
                        // is null.
                        resetResponse?.let { response ->
                            if (response.result){
                                // isQuickIdent is true on this unpaired path. The paired path
                                // below passes false.
                                securityNavigationDelegate.navigateToPasswordResetIdent(
                                    isQuickIdent = true,
                                    verificationUuid = response.tierSecurePasswordResetUuid,
                                    password = newPasswordRepeat,
                                    identProvider = identProvider,
                                    entryPoint = entryPoint
                                )
                            } else {
                                // A rejected password is reported on the repeat field's error, and
                                // the screen stays open.
                                confirmPasswordError.setValueOnMainThread(
                                    app.getString(R.string.account_security_password_error_password_invalid)
                                )
                            }

                            return@launch
                        }
                    }

                    // No reset uuid or no response: start the paired reset with the new password
                    checkResponse = passwordResetRepository.startPairedPasswordReset(newPasswordRepeat)
                    // A null response from the paired start causes no navigation and no error
                    // text.
                    checkResponse?.let { response ->
                        if (response.result) {
                            securityNavigationDelegate.navigateToPasswordResetIdent(
                                isQuickIdent = false,
                                verificationUuid = response.tierSecurePasswordResetUuid,
                                password = newPasswordRepeat,
                                identProvider = identProvider,
                                entryPoint = entryPoint
                            )
                        } else {
                            confirmPasswordError.setValueOnMainThread(
                                app.getString(R.string.account_security_password_error_password_invalid)
                            )
                        }
                    }
                } finally {
                    loading.value = false
                }
            }
        }
    }
}
