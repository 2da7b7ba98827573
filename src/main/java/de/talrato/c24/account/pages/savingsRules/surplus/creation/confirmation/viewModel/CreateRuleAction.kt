/*
 * Creates a surplus rule from the confirmation screen: it tracks the click, checks that both
 * accounts and all form fields are present, and posts the rule through the repository while the
 * loading flag is set. On success it shows a toast and returns to rule selection, and missing data
 * is logged to crash reporting instead of being sent.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.navigation.popBackStackTo

internal class CreateRuleAction(
    private val viewModel: SurplusRuleCreationConfirmationViewModel
) {
    suspend operator fun invoke() {
        viewModel.tracker.trackEvent(
            category = "surplusCreationConfirmation",
            action = "click",
            name = "createSurplusRule"
        )
        viewModel.logInfo("SurplusRuleCreationConfirmationViewModel: onCreateRuleClicked")
        // the view model holds the account of the rule's source as targetAccount and that of its target as sourceAccount
        val sourceAccountType = viewModel.targetAccount?.toSavingsSourceType()
        val targetAccountType = viewModel.sourceAccount?.toSavingsSourceType()
        val surplusData = viewModel.surplusState.value
        val date = surplusData.date
        val sourceAccountId = surplusData.sourceAccountId
        val targetAccountId = surplusData.targetAccountId
        val amount = surplusData.amount
        // All six values must be non-null; if any is missing, no request is made and the loading
        // flag is left untouched.
        if (targetAccountType != null && sourceAccountType != null && date != null &&
            sourceAccountId != null && targetAccountId != null && amount != null
        ) {
            viewModel.isLoading.value = true
            try {
                // Returns whether the update succeeded; on false nothing happens besides clearing
                // the loading flag, and any exception passes to the caller after the finally block
                // runs.
                val didUpdateRuleInfo = viewModel.createSurplusRuleUseCase.savingsRuleRepository.updateSavingsRuleType(
                    PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest(
                        targetType = targetAccountType,
                        sourceId = sourceAccountId,
                        sourceType = sourceAccountType,
                        targetId = targetAccountId,
                        accountBalance = amount,
                        monthDay = date
                    ),
                    sourceTypeV2 = SavingsRuleTypeV2.Surplus
                )
                if (didUpdateRuleInfo) {
                    // The toast channel has no buffer, so navigation waits until the screen has
                    // received the message, and the loading flag stays true meanwhile.
                    viewModel.toastChannel.send(viewModel.textProvider.getString(R.string.rounding_up_creation_confirmation_toast))
                    viewModel.navigationDelegate.popBackStackTo(
                        destinationId = R.id.savingRuleSelectionFragment
                    )
                }
            } finally {
                // Reset in finally so the loading flag clears on failure or cancellation as well.
                viewModel.isLoading.value = false
            }
        } else {
            viewModel.logToCrashReporting("SurplusRuleCreationConfirmationViewModel: else case in multipleLet", CrashReportLevel.INFO)
        }
    }
}
