package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel

/**
 * Hands the collected rounding-up data over to the confirmation view model.
 */
class SaveRoundingUpDataContinuation(
    val viewModel: RoundingUpConfirmationViewModel,
) : suspend (RoundingUpData) -> Unit {

    /**
     * The body never suspends; each value replaces the confirmation's state, which reloads the
     * card, account and title shown.
     */
    override suspend fun invoke(roundingUpData: RoundingUpData) {
        viewModel.uiState.value = roundingUpData
    }
}
