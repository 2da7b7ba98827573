package de.talrato.c24.account.pages.closure.info.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class NavigateToPlanChangeAction(
    private val viewModel: AccountClosureInfoViewModel,
) {

    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "ClosureInfoViewModel: navigateToAccountPlanChange")
        // The target plan is always C24Smart; nothing from the closure args is passed.
        viewModel.accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Smart)
    }
}
