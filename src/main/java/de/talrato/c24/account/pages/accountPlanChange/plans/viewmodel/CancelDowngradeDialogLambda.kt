/*
 * Builds a confirmation dialog for cancelling a pending downgrade and sends it through the view
 * model's navigation channel, after logging a Matomo event. It reads pendingPlan and
 * secondaryPlan, which PlanButtonStateLambda writes, so it only shows a dialog after that lambda
 * has stored both values.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData

class CancelDowngradeDialogLambda(private val viewModel: AccountPlanChangePlansViewModel) {
    suspend operator fun invoke() {
        // With no pending plan it asks the view model to load the upcoming downgrade plan and
        // returns without a dialog, so showing the dialog takes a later call.
        val downgradePlan = viewModel.pendingPlan ?: run {
            viewModel.loadUpcomingDowngradePlan()
            return
        }
        // With no secondary plan it returns before tracking, so no event is logged and nothing is
        // sent.
        val canceledPlan = viewModel.secondaryPlan ?: run {
            return
        }
        viewModel.tracker.trackMatomoEvent(
            "accountPlanChangeSelectionPage",
            "shown",
            "downgradeCancelAlert"
        )
        // The dialog travels as DialogData on navigationChannel, and send may suspend until a
        // receiver takes it.
        viewModel.navigationChannel.send(
            DialogData(
                title = viewModel.textProvider.getString(
                    R.string.account_overview_cancel_downgrade_dialog_title
                ),
                message = if (downgradePlan == viewModel.currentPlan) {
                    viewModel.textProvider.getFormattedString(
                        R.string.account_overview_cancel_downgrade_dialog_content,
                        downgradePlan.displayName,
                        canceledPlan.displayName
                    )
                } else {
                    viewModel.textProvider.getFormattedString(
                        R.string.account_overview_cancel_downgrade_change_dialog_content,
                        viewModel.currentPlan?.displayName
                    )
                },
                positiveButton = viewModel.textProvider.getString(
                    R.string.account_overview_cancel_downgrade_dialog_positive_button
                ),
                negativeButton = viewModel.textProvider.getString(
                    R.string.account_overview_cancel_downgrade_dialog_cancel_button
                )
            )
        )
    }
}
