/*
 * Holds the state of the rounding-up confirmation screen and hands its work to small action
 * classes, which receive the view model and read or write its internal members directly. Each
 * uiState value triggers LoadRoundingUpStateAction, which fills the card, account and title states
 * and records the selected card and account; onCreateRuleClicked later builds the request from
 * those. Toasts and dialogs go through unbuffered channels exposed via receiveAsFlow, so each
 * message reaches exactly one collector.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.useCase.CreateRoundingUpRuleUseCase
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.CardSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.GetAccountOrPocketUseCase
import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn

class RoundingUpConfirmationViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val getCardUseCase: CardByIdUseCase,
    internal val getAccountUseCase: GetAccountOrPocketUseCase,
    internal val textProvider: PluralStringResources,
    internal val createRoundingUpRuleUseCase: CreateRoundingUpRuleUseCase
) : BasePageViewModel(app) {
    /**
     * Written by LoadRoundingUpStateAction and read by CreateRuleAction; null means not loaded or
     * not found, which blocks rule creation.
     */
    internal var selectedAccount: Account? = null
    /**
     * Card entity paired with its optional personalized information; the entity's cardType decides
     * the request's source type.
     */
    internal var selectedCard: Pair<PhysicalCardDataEntity, PersonalizedCardInformation?>? = null
    /**
     * True only while the create request runs.
     */
    internal val createInProgress = MutableStateFlow(false)

    /**
     * Rendezvous channel: send suspends until toastFlow is collected, so a collector must be
     * active for CreateRuleAction to reach its navigation step.
     */
    internal val toastChannel = Channel<String>()
    internal val toastFlow = toastChannel.receiveAsFlow()

    internal val dialogChannel = Channel<DialogData>()
    internal val dialogFlow = dialogChannel.receiveAsFlow()
    /**
     * Same screen name that CreateRuleAction uses as the category of its click tracking event.
     */
    override var trackingScreen: String = "roundingUpCreationConfirmation"

    internal val accountInfoState = MutableStateFlow<AccountSelectionData?>(null)
    internal val screenTitleState = MutableStateFlow<RuleSelectionData?>(null)
    /**
     * Starts as a default RoundingUpData, so the first load runs with the default snapshot's
     * values.
     */
    internal val uiState = MutableStateFlow(RoundingUpData())

    internal val cardSelection = MutableStateFlow<CardSelectionData?>(null)

    private val loadRoundingUpStateAction = LoadRoundingUpStateAction(this)
    /**
     * Collected in viewModelScope, so loading stops when the view model is cleared; values arrive
     * one at a time, and because StateFlow conflates, values set during a slow load may be skipped
     * in favour of the latest.
     */
    init {
        uiState
            .onEach { loadRoundingUpStateAction(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The bundle is not read; loading is driven by uiState.
     */
    override fun onCreate(bundle: Bundle) {}

    /**
     * Creates the rule from the current selection (see CreateRuleAction); a second tap while it
     * runs is ignored.
     */
    fun onCreateRuleClicked() {
        viewModelScope.launchSingleJob { CreateRuleAction(this@RoundingUpConfirmationViewModel)() }
    }
}
