/*
 * Sends the edited rounding-up rule. Source and target types are derived from the loaded card and
 * account, and the ids and rounding value are taken from uiState. If any of these is missing, an
 * info entry goes to crash reporting and the function returns without touching isSaving.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.launch

/**
 * Saves the edited rounding-up rule. On success a toast is shown and the back stack is popped;
 * the saving flag is reset in every case once the request has been sent.
 */
internal fun RoundingUpRuleEditDetailViewModel.onSaveRuleClicked() {
    viewModelScope.launch {
        val viewModel = this@onSaveRuleClicked
        AccountScreenUtils.logInfo(viewModel, "RoundingUpRuleEditDetailViewModel: onSaveRuleClicked")
        tracker.trackMatomoEvent("roundingUpEditConfirmation", "click", "editRoundingUpRule")

        // The when is used as an expression without else, so it must cover every CardType. Debit
        // MasterCard and virtual cards both map to Card. The result is null only while no card is
        // loaded.
        val sourceType = when (selectedCard?.first?.cardType) {
            null -> null
            CardType.DebitMasterCard -> SavingsSourceType.Card
            CardType.GiroCard -> SavingsSourceType.GiroCard
            CardType.VirtualCard -> SavingsSourceType.Card
        }
        val targetType = selectedAccount?.let { AccountScreenUtils.toSavingsSourceType(it) }

        // Taken from uiState rather than from savingsRule, so choices made on the edit sub-screens
        // are what get saved.
        val sourceId = uiState.value.cardId
        val targetId = uiState.value.accountId
        val roundingValue = uiState.value.roundingValue
        val ruleEntity = savingsRule

        if (sourceType == null || targetType == null || sourceId == null || targetId == null || roundingValue == null || ruleEntity == null) {
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "RoundingUpRuleEditDetailViewModel: else case in multipleLet",
                CrashReportLevel.INFO
            )
            return@launch
        }

        // Set only after the checks above, so every path that sets it also reaches the finally
        // block that clears it.
        isSaving.value = true
        val request = PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request(
            sourceType,
            sourceId,
            targetType,
            targetId,
            roundingValue
        )
        try {
            // A false result leaves the user on this screen with no message. An exception still
            // clears isSaving before it propagates.
            val newSavingsRule: Boolean = editRoundingUpRuleUseCase.repository.updateSavingsRule(request, ruleEntity)
            if (newSavingsRule) {
                // Since messageChannel is a rendezvous channel, this suspends until the message is
                // collected, and only then is the back stack popped.
                messageChannel.send(textProvider.getString(R.string.rounding_up_edit_success_toast))
                NavigationUtils2.popBackStackTo(navigationDelegate)
            }
        } finally {
            isSaving.value = false
        }
    }
}
