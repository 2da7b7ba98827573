/*
 * Sends the user to the password reset screen with the daily limit entry point, after a click
 * tracking event. Unlike the other actions, it has only a plain invoke and no suspend form.
 */
package de.talrato.c24.payment.credittransferlimit.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint

class ForgotPasswordAction(
    private val viewModel: IndividualDailyLimitVerificationViewModel
) {
    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "individualDailyLimitsTSP",
            action = "click",
            name = "buttonForgotTSP"
        )

        viewModel.navigationDelegate.navigateToPasswordReset(
            entryPoint = PasswordResetEntryPoint.IndividualDailyLimits
        )
    }
}
