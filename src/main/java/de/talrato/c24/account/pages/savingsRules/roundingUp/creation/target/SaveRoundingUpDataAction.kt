/*
 * Stores new rounding-up data in the creation view model's state and republishes the account items
 * built from that state.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel

class SaveRoundingUpDataAction(
    private val viewModel: RoundingUpCreationViewModel
) {

    suspend operator fun invoke(roundingUpData: RoundingUpData) {
        viewModel.apply {
            // State must be updated first, because buildItems receives the whole state including
            // this rule data.
            state.ruleData = roundingUpData
            // Rebuild the list from the updated state and publish it
            accountsState.value = dataManager.buildItems(state)
        }
    }
}
