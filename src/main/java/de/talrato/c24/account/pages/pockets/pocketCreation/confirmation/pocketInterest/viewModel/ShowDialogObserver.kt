/*
 * Passes each DialogData it receives to the view model's snackbarEvent, wrapped in a new
 * ConsumableValue and set through setValueOnMainThread.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Zeigt einen Dialog an.
 */
class ShowDialogObserver(private val viewModel: PocketInterestViewModel) : (DialogData) -> Unit {

    override fun invoke(dialogData: DialogData) {
        viewModel.snackbarEvent.setValueOnMainThread(ConsumableValue(dialogData))
    }
}
