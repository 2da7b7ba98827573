/*
 * Shows the success screen after a password reset and sends the user onward when it is confirmed.
 * onCreate must run before onDone. onCreate reads the entry point from the fragment arguments,
 * decides from the session store whether the device counts as unpaired, and fills the three
 * inherited flows with the success title, message and button strings. onDone sends a click
 * tracking event under the matching screen name. Then, in a job on the view model scope, it pops
 * the back stack to the screen the reset was started from, or logs the user out for any entry
 * point not listed.
 */
package de.talrato.c24.security.pages.passwordreset.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import de.talrato.c24.security.pages.passwordreset.confirmation.PasswordResetConfirmationFragmentArgs as PasswordResetConfirmationArgsReader

class PasswordResetConfirmationViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val appState: CommonSessionStore,
    val textProvider: PluralStringResources,
) : ConfirmationSuccessViewModel(
    app,
) {
    /**
     * Set only in onCreate, so calling onDone before onCreate throws
     * UninitializedPropertyAccessException when the when block reads it.
     */
    lateinit var entryPoint: PasswordResetEntryPoint

    private var isUnpaired: Boolean = false

    /**
     * Starts as the paired name and is overwritten in onCreate once the session state is known.
     */
    override var trackingScreen: String = "tspResetPairedSuccess"

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        entryPoint = PasswordResetConfirmationArgsReader.fromBundle(bundle).entryPoint
        // An invalid session counts as unpaired. For example, isSessionValid() returning false
        // gives isUnpaired = true and the screen name tspResetUnpairedSuccess, which onDone also
        // uses for its click event.
        isUnpaired = !appState.isSessionValid()
        trackingScreen = if (isUnpaired) {
            "tspResetUnpairedSuccess"
        } else {
            "tspResetPairedSuccess"
        }

        codeFlow.value =
            textProvider.getString(R.string.security_password_reset_change_success)

        phoneFlow.value =
            textProvider.getString(R.string.security_password_reset_change_success_message)

        pinFlow.value =
            textProvider.getString(R.string.security_password_reset_change_success_button)
    }

    override fun onDone() {
        if (isUnpaired) {
            trackMatomoEvent(tracker, "tspResetUnpairedSuccess", "click", "continue")
        } else {
            trackMatomoEvent(tracker, "tspResetPairedSuccess", "click", "continue")
        }

        viewModelScope.launchSingleJob {
            when (entryPoint) {
                PasswordResetEntryPoint.PasswordChange -> {
                    // For a password change, the stack is popped back to the password input screen
                    // and that screen is kept. A block calling navigateToProfileSecurity(false) is
                    // handed to popBackStackTo.
                    navigationDelegate.popBackStackTo(
                        destinationId = R.id.passwordChangePasswordInputFragment,
                        inclusive = false,
                    ) {
                        navigationDelegate.navigateToProfileSecurity(false)
                    }
                }

                // All three money transfer entry points share one target, the transfer
                // verification screen. It stays on the stack because inclusive is false.
                PasswordResetEntryPoint.PinResetFromMoneyTransfer,
                PasswordResetEntryPoint.EditPlannedTransactions,
                PasswordResetEntryPoint.MoneyTransfer,
                -> {
                    navigationDelegate.popBackStackTo(
                        destinationId = R.id.moneyTransferVerificationFragment,
                        inclusive = false,
                    )
                }

                PasswordResetEntryPoint.PinResetFromInvestmentOfferingMoneyTransfer -> {
                    navigationDelegate.popBackStackTo(
                        destinationId = R.id.payInPinVerificationFragment,
                        inclusive = false,
                    )
                }

                PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn -> {
                    navigationDelegate.popBackStackTo(
                        destinationId = R.id.payInPasswordVerificationFragment,
                        inclusive = false,
                    )
                }

                else -> navigationDelegate.logoutUser()
            }
        }
    }
}
