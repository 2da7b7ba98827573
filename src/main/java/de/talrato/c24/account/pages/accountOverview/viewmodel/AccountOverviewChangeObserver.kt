/*
 * Dispatches a LiveData emission to one of three handlers chosen by the integer type, with the
 * untyped first and second constructor values cast to whatever that branch expects, so a caller
 * has to pair type, first and second correctly or the cast fails. Type 0 stores cashback data and
 * a subtitle on the account overview view model, marks cashback as loaded and republishes the
 * rebuilt overview items through its mediator. Type 1 launches LoadCardAssignmentsAction with the
 * emitted card list and an IBAN. Type 2 hands nullable cash conditions to buildCashTypes on a cash
 * type selection view model.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionViewModel
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import kotlinx.coroutines.launch

class AccountOverviewChangeObserver(
    val first: Any,
    val second: Any,
    val type: Int,
) : Observer<Any?> {
    /**
     * Runs for each emission of the observed source; the as casts throw on a value of another
     * type, and in types 0 and 1 also on null.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val cashbackOverviewData = value as CashbackOverviewData
                val viewModel = first as AccountOverviewViewModel
                val resources = second as Application
                // Either points flag gives the active string and neither gives the inactive one;
                // e.g. isPointsUser false with isC24PointsUser true selects
                // account_overview_cashback_active.
                viewModel.uiState.cashbackSubTitle =
                    if (!cashbackOverviewData.isPointsUser && !cashbackOverviewData.isC24PointsUser) {
                        resources.getString(R.string.account_overview_cashback_inactive)
                    } else if (cashbackOverviewData.isPointsUser || cashbackOverviewData.isC24PointsUser) {
                        resources.getString(R.string.account_overview_cashback_active)
                    } else {
                        null
                    }
                viewModel.uiState.cashbackData = cashbackOverviewData
                // The flag is set before the rebuild, so buildOverviewItems receives cashback as
                // loaded in the same pass that carries the new data.
                viewModel.defaultFilters.cashbackLoaded = true
                // Publishing through mediator.value uses setValue, which LiveData allows only on
                // the main thread, where observers are called.
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            1 -> {
                val assignedDebitCard = value as List<*>
                val viewModel = first as AccountOverviewViewModel
                val iban: String = second as String
                // The action runs in viewModelScope, so clearing the view model cancels it, and
                // onChanged returns before it finishes.
                viewModel.viewModelScope.launch {
                    // Only the outer List type is checked at runtime; the element type is erased,
                    // so wrong elements fail only when the action reads them.
                    @Suppress("UNCHECKED_CAST")
                    LoadCardAssignmentsAction(assignedDebitCard as List<PhysicalCardDataEntity>, viewModel, iban)()
                }
            }
            2 -> {
                // This is the only branch that accepts a null value; null conditions are passed on
                // to buildCashTypes unchanged.
                val cashConditions = value as CashConditionsEntity?
                val cashTypeSelectionViewModel = first as CashTypeSelectionViewModel
                val args = second as CashTypeSelectionFragmentArgs
                // A new empty list for each emission, handed to buildCashTypes together with the
                // conditions and args.
                val cashTypeList = ArrayList<CashTypeInformation>()
                // The logged flag is true when no cash conditions were emitted.
                cashTypeSelectionViewModel.logInfo(
                    "CashTypeSelectionViewModel is null: " + (cashConditions == null),
                )
                cashTypeSelectionViewModel.viewModelScope.launch {
                    cashTypeSelectionViewModel.buildCashTypes(cashConditions, cashTypeList, args)
                }
            }
            // The R8-merged default branch handed the languages to the video-ident SDK's
            // ActivityAgentLanguage, which the tree doesn't hold and no caller passes.
            else -> throw IllegalArgumentException("Unknown observer type $type")
        }
    }
}
