/*
 * Backs the surplus rule target step. On construction it subscribes to the savings accounts for
 * surplus and stores each emitted list in a SurplusAccountState marked as non-source. After each
 * update it publishes the data manager's items for that state through a read-only StateFlow.
 * Dialog requests travel through a channel exposed as eventFlow, and onCreate copies the isUpdate
 * flag from the navigation bundle.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.SurplusRuleCreationTargetFragmentArgs
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusAccountState
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusAccountsUseCase
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SurplusRuleCreationTargetViewModel(
    app: Application,
    getAccountsUseCase: SurplusAccountsUseCase,
    val dataManager: SurplusDataManager,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val textProvider: PluralStringResources
) : BasePageViewModel(app) {

    /**
     * Stays false until onCreate reads the navigation argument.
     */
    var isUpdate = false
    override var trackingScreen: String = "surplusCreationTargetAccount"

    /**
     * Starts empty, so collectors see an empty list before the first account emission arrives.
     */
    internal val accountsFlow = MutableStateFlow(emptyList<Any>())
    val accounts = accountsFlow.asStateFlow()

    /**
     * A Channel with the default capacity is a rendezvous channel, so each send waits for a
     * receiver.
     */
    val events = Channel<DialogData>()

    /**
     * Each event is received by only one collector of this flow.
     */
    val eventFlow = events.receiveAsFlow()

    val surplusRule = SurplusAccountState(isSource = false)

    override fun onCreate(bundle: Bundle) {
        isUpdate = SurplusRuleCreationTargetFragmentArgs.fromBundle(bundle).isUpdate
    }

    init {
        viewModelScope.launch {
            // map writes each list into surplusRule as a side effect and emits Unit. onEach then
            // rebuilds the items from the updated state, so these two steps must stay in this
            // order.
            getAccountsUseCase.getAllSavingsAccountsForSurplus()
                .map { accounts -> surplusRule.accounts = accounts }
                .onEach {
                    accountsFlow.value = dataManager.createItems(surplusRule)
                }
                .launchIn(viewModelScope)
        }
    }
}
