/*
 * Saves the edits to a surplus savings rule. It records a click event and a log line first. It
 * then takes the account types from the view model's accounts, the other fields from its current
 * uiState, and the stored rule, and stops with an INFO crash report if any of them is missing.
 * Otherwise it sets savingInProgress, sends a surplus request through the edit use case, and on
 * success shows a toast and navigates back. The flag is cleared in a finally block.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSurplusRule(viewModel: SurplusRuleEditDetailViewModel) {
    viewModel.tracker.trackMatomoEvent(
        category = "surplusEditConfirmation",
        action = "click",
        name = "editSurplusRule",
    )
    logInfo(viewModel, "SurplusRuleEditDetailViewModel: onSaveRuleClicked")
    // Null when the view model's targetAccount has not been set; the same holds for the source on
    // the next line.
    val checkTargetId = (viewModel.targetAccount?.toSavingsSourceType())
    val checkSourceId = (viewModel.sourceAccount?.toSavingsSourceType())
    val monthDay = viewModel.uiState.value.monthDay
    val sourceAccountId = viewModel.uiState.value.sourceAccountId
    val targetAccountId = viewModel.uiState.value.targetAccountId
    val accountBalance = viewModel.uiState.value.accountBalance
    val savingsRule = viewModel.savingsRule
    // Every value is required before the rule can be saved
    if (checkSourceId == null || checkTargetId == null || monthDay == null || sourceAccountId == null ||
        targetAccountId == null || accountBalance == null || savingsRule == null
    ) {
        // Returns before savingInProgress is set, so an incomplete form never shows the saving
        // indicator.
        logToCrashReporting(
            viewModel,
            "SurplusRuleEditDetailViewModel: else case in multipleLet",
            CrashReportLevel.INFO
        )
        return
    }

    viewModel.savingInProgress.value = true
    val request = PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest(
        sourceType = checkSourceId,
        sourceId = sourceAccountId,
        targetType = checkTargetId,
        targetId = targetAccountId,
        accountBalance = accountBalance,
        monthDay = monthDay
    )
    // The finally block resets the flag even when the use case throws or the coroutine is
    // cancelled; the exception still reaches the caller.
    try {
        val savingSuccessful = viewModel.editSurplusRuleUseCase(request, savingsRule)
        // A false result shows nothing and keeps the screen open.
        if (savingSuccessful) {
            // toastChannel is a rendezvous channel, so this send suspends until a collector takes
            // the toast, and only then does navigation happen.
            viewModel.toastChannel.send(
                viewModel.textProvider.getString(R.string.surplus_edit_success_toast)
            )
            viewModel.navigationDelegate.popBackStackTo()
        }
    } finally {
        viewModel.savingInProgress.value = false
    }
}
