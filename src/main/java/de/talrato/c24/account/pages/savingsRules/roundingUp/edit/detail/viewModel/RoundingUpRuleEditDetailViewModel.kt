package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleRepositoryUseCase
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleUseCase
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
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
    internal val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val getCardUseCase: CardByIdUseCase,
    private val getAccountUseCase: GetAccountOrPocketUseCase,
    internal val textProvider: PluralStringResources,
    internal val editRoundingUpRuleUseCase: SavingsRuleRepositoryUseCase,
    internal val deleteRoundingUpRuleUseCase: SavingsRuleUseCase
) : BasePageViewModel(app) {

    internal var selectedAccount: Account? = null

    internal var selectedCard: Pair<PhysicalCardDataEntity?, *>? = null

    internal var savingsRule: SavingsRuleEntity? = null

    override var trackingScreen: String = "roundingUpEditConfirmation"

    override fun onCreate(bundle: Bundle) {
        val args = RoundingUpRuleEditDetailFragmentArgs.fromBundle(bundle)

        // The rule and the first selection are taken from the arguments only once. A later
        // onCreate keeps the values already held, but the card and account below are still
        // reloaded every time.
        if (savingsRule == null) {
            val rule = args.savingsRule
            savingsRule = rule
            // The channel is conflated, so trySend does not suspend and only the latest seed is
            // kept until a collector takes it.
            selectedIndexChannel.trySend(
                RoundingUpData(
                    accountId = rule.targetId,
                    roundingValue = rule.roundingUp?.roundingValue,
                    cardId = rule.sourceId
                )
            )
        }

        // Loads the card and account the rule refers to
        launchSingleCancellableJob(viewModelScope) {
            // Until this job finishes, selectedCard and selectedAccount stay null, and a save
            // attempted in the meantime is abandoned.
            selectedCard = getCardUseCase(args.savingsRule.sourceId)
            selectedAccount = getAccountUseCase(args.savingsRule.targetId)
        }
    }

    val selectedCardState = MutableStateFlow<String?>(null)

    val isSaving = MutableStateFlow(false)

    /**
     * This channel has no buffer, so send suspends the saving coroutine until a collector takes
     * the text. Each message reaches only one collector.
     */
    internal val messageChannel = Channel<String>()

    val messages = messageChannel.receiveAsFlow()

    val eventChannel = Channel<Event>()

    val events = eventChannel.receiveAsFlow()

    val selectedSourceState = MutableStateFlow<String?>(null)

    val selectedSourceTypeState = MutableStateFlow<String?>(null)

    val isLoading = MutableStateFlow(false)

    val isDeleteInProgress = MutableStateFlow(false)

    private val selectedIndexChannel = Channel<RoundingUpData>(Channel.CONFLATED)

    val selectedIndex = selectedIndexChannel.receiveAsFlow()

    /**
     * This starts from a default RoundingUpData. The save reads the card id, account id and
     * rounding value from here.
     */
    val uiState = MutableStateFlow(RoundingUpData())
}
