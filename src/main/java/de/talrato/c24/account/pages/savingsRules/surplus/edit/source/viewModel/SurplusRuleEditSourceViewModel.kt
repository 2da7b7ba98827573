/*
 * Builds the list items for choosing the source account of a surplus rule. In init it merges three
 * sources: the saved rules, the accounts and pockets, and the surplus account filter. Each merged
 * result is stored on surplusState, and dataManager turns that state into items that are published
 * through accountsState. The screen reads accountsFlow, a read-only view of the same list, so any
 * change in any source rebuilds the whole list.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusAccountState
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SurplusRuleEditSourceViewModel(
    app: Application,
    getAccountsUseCase: SurplusStateUseCase,
    val dataManager: SurplusDataManager,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "surplusEditSourceAccount"

    /**
     * Starts empty, so the list shows nothing until all three combined sources have emitted at
     * least once.
     */
    val accountsState = MutableStateFlow<List<Any>>(emptyList())
    val accountsFlow = accountsState.asStateFlow()
    val surplusState = SurplusAccountState(isSource = true)

    init {
        viewModelScope.launch {
            combine(
                getAccountsUseCase.savingsRuleRepository.observeRules(),
                getAccountsUseCase.getAllAccountsUseCase.observeAccountsAndPockets(),
                getAccountsUseCase.surplusAccountsFilter
            )
                // Keeps the latest accounts on the state before the list items are rebuilt
                .map { surplusState.accounts = it }
                .onEach {
                    // Replaces the whole list on every emission, so the items always match the
                    // state that the map step has just written.
                    accountsState.value = dataManager.createItems(surplusState)
                }
                .launchIn(viewModelScope)
        }
    }

    override fun onCreate(bundle: Bundle) {}
}
