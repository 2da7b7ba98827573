/*
 * Decides where the password-reset pending legitimation screen goes once legitimation finishes or
 * falls back, based on the entry point taken from the fragment arguments. onCreate fills
 * entryPoint and sets the tracking screen, so it must run before openNextStep or openFallbackStep.
 * Both navigation overrides map entry points the same way: password change goes back to the
 * profile security screen, the three money-transfer related entry points go back to the money
 * transfer verification screen, and every other entry point logs the user out.
 */
package de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel
import de.talrato.c24.security.pages.passwordreset.verification.pending.PasswordResetLegitimationVerificationPendingFragmentArgs

class PasswordResetPendingViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    textProvider: PluralStringResources,
    intentUtil: FileShareHelper,
    buildProvider: ProductInfo,
) : LegitimationViewModel(
    app,
    notificationRepository,
    textProvider,
    intentUtil,
    buildProvider,
) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var entryPoint: PasswordResetEntryPoint

    /**
     * For example, entryPoint EditPlannedTransactions pops the back stack to
     * moneyTransferVerificationFragment, while an entry point not listed in the when ends the
     * session through logoutUser.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            when (entryPoint) {
                PasswordResetEntryPoint.PasswordChange -> navigationDelegate.popBackStackTo(R.id.profileSecurityFragment, false)
                PasswordResetEntryPoint.EditPlannedTransactions,
                PasswordResetEntryPoint.MoneyTransfer,
                PasswordResetEntryPoint.PinResetFromMoneyTransfer,
                -> navigationDelegate.popBackStackTo(R.id.moneyTransferVerificationFragment, false)

                else -> navigationDelegate.logoutUser()
            }
        }
    }

    /**
     * Uses the same entry-point mapping as openNextStep, so a new entry point has to be added to
     * both when blocks to be routed the same way.
     */
    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            when (entryPoint) {
                PasswordResetEntryPoint.PasswordChange -> navigationDelegate.popBackStackTo(R.id.profileSecurityFragment, false)

                PasswordResetEntryPoint.MoneyTransfer,
                PasswordResetEntryPoint.EditPlannedTransactions,
                PasswordResetEntryPoint.PinResetFromMoneyTransfer,
                -> navigationDelegate.popBackStackTo(R.id.moneyTransferVerificationFragment, false)

                else -> navigationDelegate.logoutUser()
            }
        }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        entryPoint = PasswordResetLegitimationVerificationPendingFragmentArgs.fromBundle(args).entryPoint
        // Unpaired resets are tracked as "tspResetUnpairedPending" and all others as
        // "tspResetPending"; the arguments are parsed from the bundle a second time here.
        setTrackingScreen(if (PasswordResetLegitimationVerificationPendingFragmentArgs.fromBundle(args).isUnpaired) "tspResetUnpairedPending" else "tspResetPending")
    }
}
