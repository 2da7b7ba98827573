/*
 * Handles the answer to the discard-changes dialog: a confirmation logs a "buttonWithoutSaving"
 * click and pops the navigation back stack, while a refusal only logs a "buttonCancel" click and
 * leaves the screen open.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackTo

internal class ConfirmSavingsRuleAction(private val confirmed: Boolean,
                                        private val viewModel: IndividualDailyLimitViewModel) {

    suspend operator fun invoke() {
        if (confirmed) {
            viewModel.tracker.trackMatomoEvent(
                "individualDailyLimits",
                action = "click",
                name = "buttonWithoutSaving"
            )
            viewModel.navigationDelegate.popBackStackTo()
        } else {
            viewModel.tracker.trackMatomoEvent(
                "individualDailyLimits",
                action = "click",
                name = "buttonCancel"
            )
        }
    }
}
