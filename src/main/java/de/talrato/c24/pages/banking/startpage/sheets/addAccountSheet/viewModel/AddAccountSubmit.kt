/*
 * Switches the account plan to C24Max through the view model's plan loader.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

class AddAccountSubmit(
    private val viewModel: AddAccountSheetViewModel
) {

    suspend fun submit() {

        viewModel.accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Max)
    }
}
