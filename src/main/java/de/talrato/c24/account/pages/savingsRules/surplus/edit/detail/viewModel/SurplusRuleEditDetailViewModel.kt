/*
 * Holds the state of the screen for editing a surplus savings rule. Long-lived values such as
 * progress flags, dialogs, errors and row selections are StateFlows, and one-off events such as
 * toasts, navigation and dialogs go through channels read by a single collector each. onCreate
 * reads the navigation args, seeds the rule and the initial SurplusData once, then launches
 * ObserveStateCollector. Saving is handed to saveSurplusRule and deleting to
 * ShowDeleteDialogCoroutine, and both use the public mutable flows here.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.SurplusRuleEditDetailArgsFactory
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.DeleteSurplusRuleUseCase
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.SurplusRuleUseCase
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SurplusRuleEditDetailViewModel(
    app: Application,
    private val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val textProvider: PluralStringResources,
    val editSurplusRuleUseCase: SurplusRuleUseCase,
    val deleteSurplusRuleUseCase: DeleteSurplusRuleUseCase
) : BasePageViewModel(app) {

    override var trackingScreen: String = "surplusEditConfirmation"
    /**
     * Kept public and mutable so saveSurplusRule can toggle it; the UI reads the read-only view
     * below.
     */
    val savingInProgress = MutableStateFlow(false)
    val savingInProgressState = savingInProgress.asStateFlow()
    /**
     * An unbuffered channel, so each send waits for a receiver; receiveAsFlow hands each toast to
     * one collector only.
     */
    val toastChannel = Channel<String>()
    val toastEvents: Flow<String> = toastChannel.receiveAsFlow()
    /**
     * Not assigned in this class; saveSurplusRule aborts while either account is null.
     */
    var sourceAccount: Account? = null
    var targetAccount: Account? = null
    val dialogMessage = MutableStateFlow<String?>(null)
    val dialogMessageState = dialogMessage.asStateFlow()
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageState = errorMessage.asStateFlow()
    val dismissRequested = MutableStateFlow(false)
    val dismissRequestedState = dismissRequested.asStateFlow()
    val confirmTarget = MutableStateFlow<SavingsRuleEntity?>(null)
    val confirmTargetState = confirmTarget.asStateFlow()
    val deleteTarget = MutableStateFlow<SavingsRuleEntity?>(null)
    val deleteTargetState = deleteTarget.asStateFlow()
    val navigationEvents = Channel<Any>()
    val navigationEventFlow: Flow<Any> = navigationEvents.receiveAsFlow()
    /**
     * Seeded from the navigation args in onCreate and required by saveSurplusRule.
     */
    var savingsRule: SavingsRuleEntity? = null
    val showDialog = MutableStateFlow(false)
    val showDialogState = showDialog.asStateFlow()
    val isDeleting = MutableStateFlow(false)
    val isDeletingState = isDeleting.asStateFlow()
    /**
     * CONFLATED keeps only the latest value, so trySend in onCreate always succeeds without
     * suspending, and a late collector sees just the newest state.
     */
    private val uiStateChannel = Channel<SurplusData>(Channel.CONFLATED)
    val uiStateEvents: Flow<SurplusData> = uiStateChannel.receiveAsFlow()
    /**
     * Starts as an empty SurplusData; onCreate does not write it and pushes the initial values
     * through uiStateChannel instead.
     */
    val uiState = MutableStateFlow(SurplusData())

    /** The names the screen's steps use for the providers above. */
    val resourceProvider: PluralStringResources get() = textProvider
    val navigator: AppNavigator get() = navigationDelegate
    /**
     * This is the same flow object as isDeleting, so a write through either name changes both.
     */
    val isLoading: MutableStateFlow<Boolean> get() = isDeleting
    /**
     * Exposes the mutable uiState typed only as Flow.
     */
    val surplusData: Flow<SurplusData> get() = uiState
    val accountsProvider: AccountsAndPocketsFlowUseCase get() = getAllAccountsUseCase

    /** Dialogs for the fragment to show, such as the delete confirmation. */
    val dialogChannel = Channel<DialogData>()
    val dialogEvents: Flow<DialogData> = dialogChannel.receiveAsFlow()

    /** The rows of the screen, as EditStateCombiner fills them. */
    val sourceAccountSelection = MutableStateFlow<AccountSelectionData?>(null)
    val targetAccountSelection = MutableStateFlow<AccountSelectionData?>(null)
    val amountSelection = MutableStateFlow<RuleSelectionData?>(null)
    val dateSelection = MutableStateFlow<RuleSelectionData?>(null)
    val hasChanges = MutableStateFlow(false)
    val isSameAccount = MutableStateFlow(false)

    /**
     * coroutineScope supplies the CoroutineScope receiver that saveSurplusRule needs, and this
     * call suspends until the save finishes or throws.
     */
    suspend fun createSurplusRule() = coroutineScope { saveSurplusRule(this@SurplusRuleEditDetailViewModel) }

    suspend fun showDeleteRuleDialog() = ShowDeleteDialogCoroutine(this).run()

    override fun onCreate(args: Bundle) {
        val navArgs = SurplusRuleEditDetailArgsFactory.createFromBundle(args)
        // The guard means that if onCreate runs again on this view model, the rule and the initial
        // state are not seeded a second time.
        if (savingsRule == null) {
            savingsRule = navArgs.savingsRule
            // Arguments are positional: target id, source id, then balance and month day, which
            // are both null when the rule has no surplus part.
            uiStateChannel.trySend(
                SurplusData(
                    navArgs.savingsRule.targetId,
                    navArgs.savingsRule.sourceId,
                    navArgs.savingsRule.surplus?.accountBalance,
                    navArgs.savingsRule.surplus?.monthDay
                )
            )
        }
        // Unlike the seeding above, this is launched on every onCreate call; the collector gets
        // this view model and the parsed args.
        viewModelScope.launchSingleCancellableJob {
            de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.ObserveStateCollector(this, this@SurplusRuleEditDetailViewModel, navArgs).collect()
        }
    }
}
