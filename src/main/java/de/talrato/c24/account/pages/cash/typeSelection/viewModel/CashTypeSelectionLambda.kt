package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.base.data.account.AccountPlanEntity
import kotlinx.coroutines.launch

/**
 * Observes the cash conditions of the page's cash type: each update refreshes the free-usage hint
 * of the page (see [LoadDepositInfoText]). [accountPlan] is the plan the page was opened with.
 */
class CashTypeSelectionLambda(
    private val information: CashTypeInformation,
    private val viewModel: CashTypeSelectionPagerViewModel,
    private val accountPlan: AccountPlanEntity,
) : Observer<CashConditionsEntity> {
    override fun onChanged(value: CashConditionsEntity) {
        viewModel.viewModelScope.launch {
            LoadDepositInfoText(viewModel, information, value)()
        }
    }
}
