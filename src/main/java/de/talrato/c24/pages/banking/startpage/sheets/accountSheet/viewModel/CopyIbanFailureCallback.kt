/*
 * Runs as a no-argument callback when copying the IBAN fails: it logs the failure against the view
 * model, then posts a loading event.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue

class CopyIbanFailureCallback(private val viewModel: AccountBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "AccountBottomSheetViewModel: copyIbanClicked failed with  clipboard null ")
        // Wraps Unit in a new ConsumableValue, so each failure posts a distinct value to
        // mutableLoading.
        viewModel.mutableLoading.setValue(ConsumableValue(Unit))
    }
}
