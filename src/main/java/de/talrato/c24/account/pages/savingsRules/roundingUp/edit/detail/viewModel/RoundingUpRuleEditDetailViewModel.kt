/*
 * View model for the screen that confirms changes to an existing rounding-up savings rule. On the
 * first onCreate it takes the rule from the navigation arguments, seeds the selection with the
 * rule's card, account and rounding value, and starts collecting uiState; on every onCreate it
 * loads the rule's card and account. The card, amount and account rows open separate edit screens.
 * Saving and deleting live in extension functions that read the same fields and flows, so
 * selectedCard, selectedAccount and savingsRule must be loaded before a save can go through.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleRepositoryUseCase
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleUseCase
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.CardSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.GetAccountOrPocketUseCase
import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class RoundingUpRuleEditDetailViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    internal val getCardUseCase: CardByIdUseCase,
    internal val getAccountUseCase: GetAccountOrPocketUseCase,
    internal val textProvider: PluralStringResources,
    internal val editRoundingUpRuleUseCase: SavingsRuleRepositoryUseCase,
    internal val deleteRoundingUpRuleUseCase: SavingsRuleUseCase
) : BasePageViewModel(app) {

    /**
     * Loaded in onCreate from the rule's target id; while it is still null, a save stops before
     * sending anything.
     */
    internal var selectedAccount: Account? = null

    /**
     * Loaded in onCreate from the rule's source id; the card type in the first element decides the
     * source type of the save request.
     */
    internal var selectedCard: Pair<PhysicalCardDataEntity, PersonalizedCardInformation?>? = null

    /**
     * Also serves as a first-run marker: once set, later onCreate calls skip the seeding and
     * collection below.
     */
    internal var savingsRule: SavingsRuleEntity? = null

    override var trackingScreen: String = "roundingUpEditConfirmation"

    override fun onCreate(bundle: Bundle) {
        val args = RoundingUpRuleEditDetailFragmentArgs.fromBundle(bundle)

        // Without this guard, a second onCreate on the same instance would reset the selection to
        // the rule's original values and start a second collector.
        if (savingsRule == null) {
            val rule = args.savingsRule
            savingsRule = rule
            // The channel is conflated, so trySend never fails for lack of room; if nobody
            // collects yet, only the newest value is kept.
            selectedIndexChannel.trySend(
                RoundingUpData(
                    accountId = rule.targetId,
                    roundingValue = rule.roundingUp?.roundingValue,
                    cardId = rule.sourceId
                )
            )
            // Every later uiState value (the shared selection) reloads the rows shown on screen.
            CollectUiStateFlow(this, args)(viewModelScope)
        }

        // Loads the card and account the rule refers to
        launchSingleCancellableJob(viewModelScope) {
            // Uses the ids of the rule from the arguments, not from uiState, so these stay the
            // originally configured card and account.
            selectedCard = getCardUseCase.findCard(args.savingsRule.sourceId)
            selectedAccount = getAccountUseCase.getAccountOrPocket(args.savingsRule.targetId)
        }
    }

    val selectedCardState = MutableStateFlow<CardSelectionData?>(null)

    val isSaving = MutableStateFlow(false)

    /**
     * A rendezvous channel: send suspends until a collector takes the message, and receiveAsFlow
     * delivers each message to only one collector.
     */
    internal val messageChannel = Channel<String>()

    val messages = messageChannel.receiveAsFlow()

    val eventChannel = Channel<DialogData>()

    val events = eventChannel.receiveAsFlow()

    val selectedSourceState = MutableStateFlow<AccountSelectionData?>(null)

    val selectedSourceTypeState = MutableStateFlow<RuleSelectionData?>(null)

    val isLoading = MutableStateFlow(false)

    val isDeleteInProgress = MutableStateFlow(false)

    /**
     * Conflated so that a late collector still gets the latest seeded selection, without a backlog
     * of older ones.
     */
    private val selectedIndexChannel = Channel<RoundingUpData>(Channel.CONFLATED)

    val selectedIndex = selectedIndexChannel.receiveAsFlow()

    /**
     * Holds the card id, account id and rounding value that a save actually sends.
     */
    val uiState = MutableStateFlow(RoundingUpData())

    /** Opens the card choice of the edit flow. */
    fun onCardClicked() = accountNavigationDelegate.navigateToRoundingUpRuleEditSource()

    /** Opens the rounding amount choice of the edit flow. */
    fun onAmountClicked() = accountNavigationDelegate.navigateToRoundingUpEditAmount()

    /** Opens the target account choice of the edit flow. */
    fun onAccountClicked() = accountNavigationDelegate.navigateToRoundingUpRuleEditTarget()

    /** Saves the edited rule (see onSaveRuleClicked). */
    fun onPrimaryButtonClicked() = onSaveRuleClicked()

    /** Asks whether to delete the rule (see OnDeleteRuleClicked). */
    fun onDeleteRuleClicked() {
        viewModelScope.launchSingleJob { OnDeleteRuleClicked(this@RoundingUpRuleEditDetailViewModel)() }
    }
}
