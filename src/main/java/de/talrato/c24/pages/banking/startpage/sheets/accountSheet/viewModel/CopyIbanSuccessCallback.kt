/*
 * Runs as a no-argument callback when copying the IBAN succeeds; it only logs the success against
 * the view model and changes no state.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class CopyIbanSuccessCallback(private val viewModel: AccountBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "AccountBottomSheetViewModel: copyIbanClicked success")
    }
}
