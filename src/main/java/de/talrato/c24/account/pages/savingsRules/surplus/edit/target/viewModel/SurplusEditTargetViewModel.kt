/*
 * Backs a screen that lists the accounts that can be chosen as a surplus target (isSource =
 * false). At construction it subscribes to the savings rules and to all accounts and pockets. On
 * each change, SurplusGroupingFilter narrows the Account entries against the rule settings and
 * writes the result into surplusState. dataManager then turns that state into list items, which
 * are published through uiState.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.account.Account
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusAccountState
import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusAccountsUseCase
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusGroupingFilter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class SurplusEditTargetViewModel (
    app: Application,
    getAccountsUseCase: SurplusAccountsUseCase,
    internal val dataManager: SurplusDataManager,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
    /**
     * Starts empty, so uiState has a value before both source flows have emitted.
     */
    internal val accountsFlow = MutableStateFlow<List<Any>>(listOf())

    public val uiState: StateFlow<List<Any>> = accountsFlow.asStateFlow()

    override var trackingScreen: String = "surplusEditTargetAccount"

    /**
     * Does nothing; all loading starts in init.
     */
    public override fun onCreate(savedInstanceState: Bundle) {
    }

    /**
     * State shared between the pipeline steps: map writes accounts here and createItems reads it.
     * The write must therefore happen before item creation.
     */
    public val surplusState: SurplusAccountState = SurplusAccountState(isSource = false)

    init {
        viewModelScope.launch {
            val rulesFlow = getAccountsUseCase.savingsRuleRepository.observeSavingsRules()
            val allAccountsFlow = getAccountsUseCase.getAllAccountsUseCase.observeAccountsAndPockets()
            // Rebuild the list items whenever the rules or the accounts change
            combine(rulesFlow, allAccountsFlow) { ruleConfig: SavingsRuleSettingsEntity?, accounts: List<Any> ->
                SurplusGroupingFilter(ruleConfig, accounts.filterIsInstance<Account>()).filter()
            }.map { accounts -> surplusState.accounts = accounts }
                .onEach {
                    // map yields Unit, so the items are built from surplusState rather than from
                    // the value flowing through this step.
                    val items = dataManager.createItems(surplusState)
                    accountsFlow.value = items

                }.launchIn(viewModelScope)
        }
    }
}
