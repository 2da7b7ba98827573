/*
 * Holds the state of a plan selection page: it parses the page arguments, follows the selling
 * propositions stream and refreshes that data on start and whenever the shared toggle flow emits
 * true. onCreate starts four coroutines in viewModelScope: EmitCurrentPlan, the propositions
 * stream feeding PropositionsUpdater, an initial refreshAccounts call and the toggle collector.
 * refreshAccounts writes its outcome into contentState, and the combine started in init passes
 * every change of contentState or isLoading to a fresh LoadingStateUpdater. The toggle is set back
 * to false after each refresh attempt. onResumed runs EmitSelectedIndex again on every resume.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountPlanChange.plans.PlanSelectionArgsParser
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.CancelPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeStatusUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.SubmitPlanChangeUseCase
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountPlanChangePlansViewModel2(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val requestSellingPropositionsUseCase: PlanChangeStatusUseCase,
    private val getSellingPropositionsUseCase: SubmitPlanChangeUseCase,
    internal val refreshAccountsUseCase: CancelPlanChangeUseCase,
    internal val accountPlanSharedData: PlansViewModelFlows,
    internal val getCurrentAccountPlanUseCase: AccountPlanUseCase,
) : BasePageViewModel(app) {

    var selectedPlanId: Int? = null

    override var trackingScreen: String = "accountChangeOverview"
    /**
     * Stays Skeleton until the first refreshAccounts call ends, then holds None, NetworkError or
     * Error.
     */
    val contentState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Skeleton)
    val isLoading = MutableStateFlow(false)

    val uiState: MutableStateFlow<SelectionLoadingState> = MutableStateFlow(SelectionLoadingState())
    /**
     * Created with no capacity argument, so it is a rendezvous channel: a send suspends until a
     * receiver takes the value.
     */
    val eventChannel: Channel<Int> = Channel()

    val headerVisible = MutableStateFlow(true)
    val pendingPlan = MutableStateFlow<SelectionPages?>(null)

    init {
        // Both inputs are StateFlows with initial values, so the first pair (Skeleton, false) is
        // handled at once. A new LoadingStateUpdater is built for every pair.
        val loadingStates = contentState.combine(
            isLoading
        ) { contentState, isRefreshing ->
            LoadingStateUpdater(this, app)(contentState, isRefreshing)
        }
        // The combined flow is cold. Without launchIn the updater would never run; it stops when
        // viewModelScope is cancelled.
        loadingStates.launchIn(viewModelScope)
    }

    override fun onResumed() {
        super.onResumed()

        // Launched on every resume, not only the first, so the selected index is emitted again
        // each time the page returns.
        viewModelScope.launch {
            EmitSelectedIndex(this@AccountPlanChangePlansViewModel2)()
        }
    }

    override fun onCreate(args: Bundle) {
        val parsedArgs = PlanSelectionArgsParser.fromBundle(args)
        headerVisible.value = parsedArgs.showBackButton
        // Null when no plan is preselected; otherwise the enum ordinal, so the second constant
        // gives 1.
        val startIndex = parsedArgs.preselectedPlan?.ordinal

        viewModelScope.launch {
            EmitCurrentPlan(this@AccountPlanChangePlansViewModel2, parsedArgs)()
        }

        // Every emission of the stream is handled with the same parsedArgs and startIndex captured
        // here, for as long as viewModelScope lives.
        getSellingPropositionsUseCase.repository.getSellingPropositions()
            .onEach { propositions ->
                PropositionsUpdater(this@AccountPlanChangePlansViewModel2, parsedArgs, startIndex)(propositions)
            }
            .launchIn(viewModelScope)

        // Runs concurrently with the toggle collector below, so a true toggle can start a second
        // refresh while this one is still running.
        viewModelScope.launch { refreshAccounts() }
        viewModelScope.launch {
            // The comparison with true ignores both false and null emissions.
            accountPlanSharedData.toggleFlow.collect { if (it == true) refreshAccounts() }
        }
    }

    /**
     * NetworkException and NetworkFailureException map to different states. Any other exception
     * propagates after the finally block, and contentState keeps its previous value.
     */
    internal suspend fun refreshAccounts() {
        try {
            requestSellingPropositionsUseCase.repository.refreshSellingPropositions()
            contentState.value = LoadingState.None
        } catch (e: NetworkException) {
            contentState.value = LoadingState.NetworkError
        } catch (e: NetworkFailureException) {
            contentState.value = LoadingState.Error
        } finally {
            // Runs on every outcome, including propagating exceptions and cancellation, so a later
            // true on the toggle starts a new refresh.
            accountPlanSharedData.emitToggle(false)
        }
    }

}
