/*
 * Sends the closure screen's user toward an account plan change instead of closure. It logs the
 * step and then asks the shared plan loader for the C24Smart plan.
 */
package de.talrato.c24.account.pages.closure.info.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class NavigateToPlanChangeAction(
    private val viewModel: AccountClosureInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**

     * Called from launch blocks with the continuation slot still filled in; it is not used.

     */

    constructor(viewModel: AccountClosureInfoViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "ClosureInfoViewModel: navigateToAccountPlanChange")
        // The target plan is fixed here; nothing in info or the arguments chooses it.
        viewModel.accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Smart)
    }


    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
