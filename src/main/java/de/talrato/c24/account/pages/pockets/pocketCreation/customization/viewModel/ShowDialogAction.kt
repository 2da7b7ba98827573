package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowDialogAction(
    private val viewModel: PocketCustomizationViewModel,
) : (DialogData) -> Unit {
    /**
     * The dialog data is posted to loadingState2 (the more-information dialog), not dialogData,
     * wrapped in a ConsumableValue.
     */
    override fun invoke(dialogData: DialogData) {
        viewModel.loadingState2.setValueOnMainThread(ConsumableValue(dialogData))
    }
}
