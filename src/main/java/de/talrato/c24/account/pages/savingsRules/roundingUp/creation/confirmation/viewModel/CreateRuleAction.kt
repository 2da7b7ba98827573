/*
 * Sends the user's card, account and rounding choice as a round-up savings rule request and acts
 * on the repository's boolean result. The card and account come from selectedCard and
 * selectedAccount, which LoadRoundingUpStateAction stores on the view model, and the ids come from
 * uiState, so loading must have run before the click. createInProgress is raised for the length of
 * the request and lowered again in a finally block.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType
import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R

/**
 * Creates the rounding up rule. On success a toast is shown and the user is navigated back.
 */
internal class CreateRuleAction(
    private val viewModel: RoundingUpConfirmationViewModel
) {
    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "roundingUpCreationConfirmation", "click", "createRoundingUpRule")
        viewModel.logInfo("RoundingUpRuleCreationConfirmationViewModel: onCreateRuleClicked")
        // initialise simple properties for the null checks below
        val sourceType =
            viewModel.selectedCard?.first?.let { card ->
                card
                    .cardType
                    ?.let { cardType ->
                        when (cardType) {
                            // Debit Mastercards and any other card type are sent as Card, and only
                            // GiroCard gets its own source type; a card whose cardType is null
                            // yields a null sourceType and ends in the else branch.
                            CardType.DebitMasterCard -> SavingsSourceType.Card
                            CardType.GiroCard -> SavingsSourceType.GiroCard
                            else -> SavingsSourceType.Card
                        }
                    }
            }
        // targetType depends on the account looked up during loading, while the ids below are read
        // from the current uiState snapshot.
        val targetType = viewModel.selectedAccount?.toSavingsSourceType()
        val cardId = viewModel.uiState.value.cardId
        val accountId = viewModel.uiState.value.accountId
        val roundingValue = viewModel.uiState.value.roundingValue
        // All five values must be non-null; if any is missing, no request is made and the case is
        // only logged at INFO level, with nothing shown to the user.
        if (sourceType != null && targetType != null && cardId != null && accountId != null && roundingValue != null) {
            // Set only after validation, so an incomplete selection never toggles the in-progress
            // flag.
            viewModel.createInProgress.value = true
            val request =
                SavingRuleRoundUpV2Request(
                    sourceType = sourceType,
                    sourceId = cardId,
                    targetType = targetType,
                    targetId = accountId,
                    roundingValue = roundingValue,
                )
            try {
                // A false result leaves the user on this screen with no toast; an exception still
                // propagates after the finally block has reset the flag.
                if (viewModel.createRoundingUpRuleUseCase.savingsRuleRepository.updateSavingsRuleType(
                        request,
                        SavingsRuleTypeV2.RoundingUp
                    )
                ) {
                    // The toast channel has no buffer, so send suspends until a toastFlow
                    // collector takes the message and navigation waits for that.
                    viewModel.toastChannel.send(viewModel.textProvider.getString(R.string.rounding_up_creation_confirmation_toast))
                    // Targets the rule selection screen, with NavigateToOverviewAction given as
                    // the orElse alternative, which pops to the savings rule overview.
                    viewModel.navigationDelegate.popBackStackTo(
                        R.id.savingRuleSelectionFragment,
                        orElse = NavigateToOverviewAction(viewModel)
                    )
                }
            } finally {
                // Reset in finally so the flag also clears on failure or coroutine cancellation.
                viewModel.createInProgress.value = false
            }
        } else {
            viewModel.logToCrashReporting(
                "RoundingUpRuleCreationConfirmationViewModel: else case in multipleLet",
                CrashReportLevel.INFO
            )
        }
    }
}
