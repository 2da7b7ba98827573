/*
 * View model for choosing the source account of a surplus rule. Account lists from the use case
 * are stored in a SurplusAccountState flagged as source. The data manager turns that whole state
 * into the items exposed through accountsFlow. Dialog requests pass through a channel and are read
 * via eventsFlow. onCreate reads the isUpdate flag from the fragment arguments.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.SurplusRuleCreationSourceFragmentArgs
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusAccountState
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase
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

class SurplusRuleCreationSourceViewModel(
    app: Application,
    getAccountsUseCase: SurplusStateUseCase,
    val dataManager: SurplusDataManager,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

    /**
     * Starts empty, so collectors see an empty list until the first accounts emission has been
     * turned into items.
     */
    internal val accounts = MutableStateFlow<List<Any>>(emptyList())
    val accountsFlow = accounts.asStateFlow()

    /**
     * A Channel created without a capacity is a rendezvous channel, so each send waits for a
     * receiver. receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<DialogData>()
    val eventsFlow = events.receiveAsFlow()
    var isUpdate: Boolean = false
    internal val surplusState: SurplusAccountState = SurplusAccountState(
        isSource = true,
    )

    override var trackingScreen = "surplusCreationSourceAccount"

    init {
        // Store every accounts update in the surplus state and rebuild the items from it
        viewModelScope.launch {
            // map is used only for its side effect and emits Unit. onEach then rebuilds the items
            // from the full state, not from the emitted value.
            getAccountsUseCase().map {
                surplusState.accounts = it
            }.onEach {
                accounts.value = dataManager.createItems(surplusState)
            }.launchIn(viewModelScope)
        }
    }

    override fun onCreate(bundle: Bundle) {
        // Replaces the default false with the value from the bundle each time onCreate runs.
        isUpdate = SurplusRuleCreationSourceFragmentArgs.fromBundle(bundle).isUpdate
    }
}
