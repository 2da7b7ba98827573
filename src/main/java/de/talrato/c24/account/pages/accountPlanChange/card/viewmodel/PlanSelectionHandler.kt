/*
 * Handles the confirm click. Inside a single job on the view model's scope, it tracks the click
 * and then navigates to the plan-change overview with the account id, cardholder name, the
 * bankAccountIban field, plan, entry point and consents.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

internal class PlanSelectionHandler(
    private val viewModel: AccountPlanChangeCardViewModel,
) : (AccountPlan, AccountPlanChangeEntryPoint) -> Unit {
    override fun invoke(
        plan: AccountPlan,
        type: AccountPlanChangeEntryPoint,
    ) {
        with(viewModel) {
            viewModelScope.launchSingleJob {
                trackEvent(viewModel.tracker, "accountChangeCardSelection", "click", "confirmCardSelection")
                // The name comes from the preview when one exists; otherwise loadCardholderName
                // suspends to refresh the user, which is why navigation runs inside the launched
                // job.
                viewModel.accountNavigationDelegate.navigateToAccountPlanChangeOverview(
                    viewModel.bankAccountId,
                    viewModel.isLoadingLiveData.value?.cardOwnerName
                        ?: viewModel.loadCardholderName(),
                    viewModel.bankAccountIban,
                    selectedAccountPlan = plan,
                    changetype = type,
                    requiredConsents = viewModel.requiredConsents,
                )
            }
        }
    }
}
