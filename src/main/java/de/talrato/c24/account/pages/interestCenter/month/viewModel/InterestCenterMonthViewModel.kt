/*
 * Loads and shows the interest centre data for one month. onCreate reads year and month from the
 * bundle, observes stored data for them, starts a load and keeps the arguments in currentMonth.
 * init wires monthData into three flow chains: one with screenStatus and the discreet mode
 * setting, one with the loading, error, connection and refresh flags, and one keeping only String
 * values. loadMonth is the request path that the retry and swipe lambdas call, and they need
 * currentMonth to be set.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import de.talrato.c24.account.pages.interestCenter.month.InterestCenterMonthFragmentArgs
import de.talrato.c24.account.pages.interestCenter.month.dataManager.InterestCenterMonthListBuilder
import de.talrato.c24.account.pages.interestCenter.month.useCase.LoadInterestCenterUseCase
import de.talrato.c24.account.pages.interestCenter.month.useCase.UpdateInterestCenterUseCase
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InterestCenterMonthViewModel(
    application: Application,
    val navigationDelegate: AppNavigator,
    private val requestDataUseCase: UpdateInterestCenterUseCase,
    private val getDataUseCase: LoadInterestCenterUseCase,
    discreetModeEnabledUseCase: LocalSettingsHolder,
    internal val dataManager: InterestCenterMonthListBuilder,
    val textProvider: PluralStringResources,
    internal val accountNavigationDelegate: AccountNavigator,
) : BasePageViewModel(application) {

    /**
     * Stays null until onCreate runs; while it is null, the retry and swipe lambdas log to crash
     * reporting instead of loading.
     */
    var currentMonth: InterestCenterMonthFragmentArgs? = null

    override var trackingScreen: String = "interestCenterMonthScreen"

    val monthlyItems = MutableStateFlow(listOf<Any>())
    val isRefreshing = MutableStateFlow(false)
    val title = MutableStateFlow("")
    val isDiscreetMode = MutableStateFlow(false)

    /**
     * Starts true, so the first combined loading state is computed as loading before any request
     * has finished.
     */
    private val isLoading = MutableStateFlow(true)
    private val hasUnknownError = MutableStateFlow(false)
    private val hasBadConnection = MutableStateFlow(false)
    /**
     * Null until getData emits; the filterNotNull in onCreate means a later null never clears a
     * loaded entity.
     */
    internal val monthData = MutableStateFlow<InterestCenterMonthEntity?>(null)
    internal val screenStatus = MutableStateFlow(LoadingState.None)

    init {

        // combine emits only after each source has emitted once, then again whenever any one
        // changes; the two MutableStateFlows have values at once, so the first pass waits on the
        // discreet mode flow.
        combine(
            monthData,
            screenStatus,
            discreetModeEnabledUseCase.isDiscreetModeEnabled(),
            BuildAdapterListCoroutine(this)
        )
            .onEach(
                SetAccountListCoroutine(
                    this
                )
            )
            .launchIn(viewModelScope)

        // All five sources are state flows, so this runs straight away with monthData null and
        // isLoading true, and again on each flag change.
        combine(
            monthData,
            isLoading,
            hasUnknownError,
            hasBadConnection,
            isRefreshing,
            ComputeLoadingStateCoroutine(this)
        )
            .onEach(
                SetLoadingStateCoroutine(
                    this
                )
            )
            .launchIn(viewModelScope)

        // Only String values from this flow reach SetMessageCoroutine; anything else, null
        // included, is dropped.
        InterestCenterMonthFlow(
            monthData,
            this
        )
            .filterIsInstance<String>()
            .onEach(
                SetMessageCoroutine(
                    this
                )
            )
            .launchIn(viewModelScope)
    }

    override fun onCreate(bundle: Bundle) {
        val navArguments = InterestCenterMonthFragmentArgs.fromBundle(bundle)

        getDataUseCase.getData(navArguments.year, navArguments.month)
            .filterNotNull()
            .onEach(
                SetMonthDataCoroutine(
                    this
                )
            )
            .launchIn(viewModelScope)

        viewModelScope.launch(block =
            LoadAccountDataCoroutine(
                this,
                navArguments
            )
        )

        // Kept for the retry and swipe lambdas, which read year and month from it.
        currentMonth = navArguments
    }

    suspend fun loadMonth(year: String, month: String, refresh: Boolean = false) {
        try {
            // All flags are reset first, so an error from an earlier attempt does not outlive a
            // new request.
            hasUnknownError.value = false
            hasBadConnection.value = false
            isLoading.value = true
            if (refresh) {
                isRefreshing.value = true
            }
            requestDataUseCase.loadData(year, month)
        } catch (badConnectionError: NetworkFailureException) {
            // The NetworkFailureException clause is checked before the NetworkException one, so
            // this failure sets only hasBadConnection.
            logInfo(this, "[InterestCenterMonthViewModel] BadConnectionException was caught")
            hasBadConnection.value = true
        } catch (unknownError: NetworkException) {
            logInfo(this, "[InterestCenterMonthViewModel] UnknownNetworkErrorException was caught")
            hasUnknownError.value = true
        } finally {
            // Runs on success, after either caught error and when any other exception escapes, so
            // neither spinner stays on; isRefreshing ends false even when refresh was false.
            isLoading.value = false
            isRefreshing.value = false
        }
    }

    /** A pull on the list reloads the current month with the refresh spinner shown. */
    fun onRefreshSwipe() {
        viewModelScope.launchSingleJob(block = SwipeToRefreshLambda(this))
    }
}
