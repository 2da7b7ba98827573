package de.talrato.c24.signup.pages.account.plan

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks
import de.talrato.c24.signup.pages.account.plan.viewmodel.OnNextButtonClickedAction
import de.talrato.c24.signup.pages.account.plan.viewmodel.ShowBenefitsSheetAction

/**
 * Callbacks for the advantage info clicks and the plan selection clicks
 * of the account plan adapter.
 */
class AccountPlanActionListener(val fragment: AccountPlanFragment) : AccountPlanCallbacks {
    /**
     * ape may be null and is passed on to the action unchanged.
     */
    override fun onAdvantageSelected(type: AccountPlanAdvantageInfoType, ape: AccountPlanEnum?) {
        // runs as a single job in the view model's scope
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                ShowBenefitsSheetAction(viewModel = this@with, advantageInfoType = type, planType = ape)()
            }
        }
    }

    /**
     * Picking a card sends the same action as the next button, so selecting a plan moves the flow
     * on immediately.
     */
    override fun onPlanSelected(accountPlanType: AccountPlanEnum) {
        // runs as a single job in the view model's scope
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                OnNextButtonClickedAction(viewModel = this@with, planType = accountPlanType)()
            }
        }
    }
}
