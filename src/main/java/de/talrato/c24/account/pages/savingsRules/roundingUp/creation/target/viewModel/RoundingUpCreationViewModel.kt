/*
 * Drives the account-selection step of creating a rounding-up rule. At construction it combines
 * the savings rules with the account list, filtered to Account instances, and passes the result
 * through RoundingUpRuleCreationTargetFlow. Each emission rebuilds the item list from state and
 * publishes it on accountsState. Dialogs go out through eventChannel, and onCreate must run to set
 * fromOverview from the navigation arguments.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.SaveRoundingUpDataAction
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.RoundingUpRuleCreationTargetFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetItemsBuilder
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetState
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.GroupRoundingUpAccounts
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RoundingUpCreationViewModel(
    app: Application,
    getAccountsUseCase: RoundingUpAccountsUseCase,
    val dataManager: RoundingUpTargetItemsBuilder,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

    /**
     * Stays false until onCreate copies isUpdate from the fragment arguments.
     */
    var fromOverview: Boolean = false
    override var trackingScreen: String = "roundingUpCreationAccount"

    /**
     * Shared mutable state: MapUpdatingCollector writes accounts into it and dataManager reads it
     * to build items.
     */
    val state = RoundingUpTargetState()

    /**
     * Holds the last list from dataManager.buildItems and stays empty until the first combined
     * emission arrives.
     */
    val accountsState = MutableStateFlow(emptyList<Any>())

    /**
     * A rendezvous channel, so send suspends until a collector of events takes the dialog, and
     * each dialog reaches only one collector.
     */
    val eventChannel = Channel<DialogData>()
    val events = eventChannel.receiveAsFlow()

    init {
        // The inner collection runs as its own job in viewModelScope, so it stops when the view
        // model is cleared.
        viewModelScope.launch {
            // Each combined account map is stored in the state before the items are rebuilt
            RoundingUpRuleCreationTargetFlow(
                combine(
                    getAccountsUseCase.savingsRuleRepository.observeRules(),
                    getAccountsUseCase.getAllAccountsUseCase.observeAccountsAndPockets().map { it.filterIsInstance<Account>() },
                    GroupRoundingUpAccounts()
                ),
                this@RoundingUpCreationViewModel
            ).onEach {
                // Items are rebuilt from the whole state; the emitted value itself is not used.
                val items = dataManager.buildItems(state)
                accountsState.value = items
            }.launchIn(viewModelScope)
        }
    }

    /** Stores [roundingUpData] as the rule being created and rebuilds the account items. */
    suspend fun saveRoundingUpDataInCurrentRule(roundingUpData: RoundingUpData) =
        SaveRoundingUpDataAction(this)(roundingUpData)

    override fun onCreate(bundle: Bundle) {
        fromOverview = RoundingUpRuleCreationTargetFragmentArgs.fromBundle(bundle).isUpdate
    }
}
