/*
 * Loads the icon codes for the budget icon picker and publishes them as list items. onCreate takes
 * the budget from the bundle, fetches the categories in viewModelScope, stores their icon codes
 * with the budget's current icon as the selection, then signals loadedFlow. iconFlowMapper turns
 * each signal into a fresh list, so the state must be assigned before the signal is emitted.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.pages.budgets.iconselection.ArgsFactory
import de.talrato.c24.insights.pages.budgets.iconselection.datamanager.BudgetIconSelectionData
import de.talrato.c24.insights.pages.budgets.iconselection.delegate.BudgetIconData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class IconSelectionViewModel(
    app: Application,
    private val dataManager: BudgetIconSelectionData,
    val getTransactionMainCategoriesUseCase: TransactionCategoryUseCase,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {
    var iconSelectionState = IconSelectionState()

    /**
     * The last emission is replayed, so a list that starts collecting after the load still gets it.
     */
    val loadedFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Has no replay, so a budget emitted before anyone collects is dropped.
     */
    val budgetDataFlow = MutableSharedFlow<BudgetData>()

    var budgetData = BudgetData()

    /**
     * The same flow instance as budgetDataFlow, not a copy.
     */
    val budgetDataStateFlow = budgetDataFlow

    override fun onCreate(bundle: Bundle) {
        budgetData = ArgsFactory.fromBundle(bundle).budgetData

        viewModelScope.launch {
            val results = getTransactionMainCategoriesUseCase.transactionCategoryRepository.getCategories()
            // Categories without an icon code are skipped, and the whole state object is replaced
            // rather than changed.
            iconSelectionState = IconSelectionState(
                iconList = results.mapNotNull { c -> c.iconCode },
                selectedIconCode = budgetData.iconCode
            )
            loadedFlow.emit(true)
        }
    }

    // Every emission of loadedFlow is turned into the current list of icon items
    val iconFlowMapper: Flow<List<BudgetIconData>> = flow {
        // Each collector of this flow starts its own collection of loadedFlow and, through the
        // replay, gets the latest list at once.
        loadedFlow.collect(IconListMapper(this, this@IconSelectionViewModel))
    }
}
