/*
 * Drives the PIN reset confirmation screen: onCreate reads the reset UUID from the screen
 * arguments and fills the three text flows, and onDone later completes the reset with that UUID.
 * onCreate must run before onDone, because pinResetUuid is lateinit and reading it earlier throws.
 * After a successful completion, the refreshed user status picks the next destination. A
 * ClientErrorException logs the user out, and other failures are only logged.
 */
package de.talrato.c24.security.pages.pinreset.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.exceptions.ClientErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.usecases.user.LoginSessionUseCase
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import de.talrato.c24.security.pages.pinreset.confirmation.PinResetConfirmationFragmentArgs
import de.talrato.c24.security.usecases.PinResetUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Completes the PIN Reset process when the user continues.
 * If a [ClientErrorException] occurs the user is logged out.
 * If the completion succeeds, the user is navigated to a screen appropriate for the account's status
 *
 */
public class PinResetConfirmationViewModel(
    private val navigationDelegate: AppNavigator,
    private val userRepository: AccountRepository,
    private val textProvider: StringResources,
    private val completePinResetUseCase: PinResetUseCase,
    private val getLatestUserLockData: LoginSessionUseCase,
    app: Application,
) : ConfirmationSuccessViewModel(app) {

    lateinit var pinResetUuid: String

    override var trackingScreen: String = "forgotPinPairedSuccess"

    override fun onDone() {
        tracker.trackMatomoEvent("forgotPinPairedSuccess", "click", "continue")

        viewModelScope.launch {
            try {
                // getOrThrow rethrows the Result's failure so the catch blocks below handle it,
                // while a successful false result ends the coroutine without navigating or
                // logging.
                val success = completePinResetUseCase.pinResetRepository.completePinReset(pinResetUuid).getOrThrow()

                if (!success) {
                    return@launch
                }

                navigateAfterPinReset()
            } catch (e: ClientErrorException) {
                // Per the log text, the reset went through but the tokens were not refreshed, so
                // the session is ended rather than kept.
                this@PinResetConfirmationViewModel.logInfo(
                    "[PinResetConfirmationViewModel]: Reset Successful but tokens were not updated. User needs to be logged out",
                )

                navigationDelegate.logoutUser()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                this@PinResetConfirmationViewModel.logInfo(
                    "[PinResetConfirmationViewModel]: Completing the PIN reset failed: ${e.message}",
                )
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        // fromBundle throws IllegalArgumentException when the UUID is missing or null, so the
        // screen cannot set up without one.
        pinResetUuid = PinResetConfirmationFragmentArgs.fromBundle(arguments!!).pinResetUuid
        val latestUserLockData = getLatestUserLockData.repository.getLatestUserLock()

        // The texts depend on the latest stored lock. A null lock record falls to the else branch
        // and shows the PIN-changed texts, and both branches use the same button label.
        if (latestUserLockData?.blockedState == BlockState.LoginBlock) {
            codeFlow.value = textProvider.getString(R.string.security_login_unlocked_title)
            phoneFlow.value = textProvider.getString(R.string.security_login_unlocked_explanation)
            pinFlow.value = textProvider.getString(R.string.security_device_unlocked_button)
        } else {
            codeFlow.value = textProvider.getString(R.string.security_pin_changed_title)
            phoneFlow.value = textProvider.getString(R.string.security_pin_changed_message)
            pinFlow.value = textProvider.getString(R.string.security_device_unlocked_button)
        }
    }

    private suspend fun navigateAfterPinReset() {
        // A null user or status, like any state other than the two listed, goes to the else
        // branch. For example, a null refresh result opens account progress at
        // InCreationPersonalData, while ActiveVerified goes to the overview.
        when (userRepository.refreshUser()?.status?.userStatusState) {
            UserStatusState.InCreationLegitimation ->
                navigationDelegate.navigateToAccountProgress(UserStatusState.InCreationLegitimation)

            UserStatusState.ActiveVerified -> navigationDelegate.navigateToOverview()

            else ->
                navigationDelegate.navigateToAccountProgress(UserStatusState.InCreationPersonalData)
        }
    }
}
