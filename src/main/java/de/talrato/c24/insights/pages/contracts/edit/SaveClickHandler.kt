/*
 * Records a save-click tracking event, then asks the view model to save.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class SaveClickHandler(private val viewModel: ContractEditViewModel) : Function0<Unit> by {
    viewModel.tracker.trackMatomoEvent("contractEdit", "click", "buttonSave")
    viewModel.onSaveClick()
}
