/*
 * Loads cards with their rounding-up rules for the source step of rule creation and offers a
 * cancel dialog on back press. onCreate reads the isUpdate flag from the fragment arguments, then
 * collects the use case's flow. Each emitted list is stored in the shared RoundingUpSourceState
 * before the item factory builds display items from that state, and the result is published
 * through the cards state flow. The cancel dialog reaches the screen as a one-shot event through a
 * channel.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.RoundingUpRuleCreationSourceFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceItemFactory
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceState
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase.RoundingUpSourceUseCase
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RoundingUpCreationSourceViewModel(
    app: Application,
    private val getCardsUseCase: RoundingUpSourceUseCase,
    internal val dataManager: RoundingUpSourceItemFactory,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

    /**
     * Stays false until onCreate reads it from the navigation arguments.
     */
    var isUpdate = false
        private set

    override var trackingScreen: String = "roundingUpCreationCard"

    /**
     * Holds the latest loaded cards, and buildItems reads from it.
     */
    internal val state = RoundingUpSourceState()
    val cards: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())

    /**
     * The default rendezvous capacity makes send suspend until a collector takes the value.
     * receiveAsFlow hands each dialog to one collector only.
     */
    private val eventChannel = Channel<DialogData>()
    val events = eventChannel.receiveAsFlow()

    override fun onCreate(bundle: Bundle) {
        isUpdate = RoundingUpRuleCreationSourceFragmentArgs.fromBundle(bundle).isUpdate

        // The outer launch only starts the collection with launchIn in the same scope, so the flow
        // keeps running until viewModelScope is cancelled.
        viewModelScope.launch {
            getCardsUseCase.loadCardsWithRules()
                .map {
                    // The cards must be stored before buildItems runs, because the factory builds
                    // from the state rather than from the emitted list.
                    state.cards = it
                    dataManager.buildItems(state)
                }
                .onEach {
                    cards.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    fun showBackPressCancelDialog() {
        viewModelScope.launch {
            val title = textProvider.getString(R.string.backpress_cancel_title)
            val message = textProvider.getString(R.string.backpress_cancel_message)
            val negativeButton = textProvider.getString(R.string.not_now)
            val positiveButton = textProvider.getString(R.string.yes)

            // Only the positive button gets a callback, which pops back to the rule-creation graph
            // and leaves the flow.
            val dialogData = DialogData(
                title = title,
                message = message,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                positiveCtaCallback = {
                    navigationDelegate.popBackStackTo(R.id.nav_graph_rounding_up_rule_creation)
                }
            )

            eventChannel.send(dialogData)
        }
    }
}
