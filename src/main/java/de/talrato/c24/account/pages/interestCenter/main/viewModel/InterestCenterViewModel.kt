/*
 * Holds the interest center screen's state as separate flows and merges them into view state and
 * adapter items. The init block starts the data pipeline through InterestCenterFlow and
 * InterestCenterCollector, two view-state combines, a one-click combine, and two concurrent
 * loaders, all tied to viewModelScope. loadData drives the loading, refreshing and error flags
 * that feed the first combine. Both combines that include refreshEvents stay silent until it
 * emits, since combine waits for a first value from every source.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import de.talrato.c24.account.pages.interestCenter.main.dataManager.InterestCenterDataManager
import de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterDataUseCase
import de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterOverviewUseCase
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.network.BadConnectionException
import de.talrato.c24.base.exceptions.network.UnknownNetworkErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickBankAccountUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickContentUseCase
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InterestCenterViewModel(
    app: Application,
    @JvmField val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    val requestDataUseCase: InterestCenterDataUseCase,
    val interestCenterDataManager: InterestCenterDataManager,
    getDataUseCase: InterestCenterOverviewUseCase,
    discreetModeEnabledUseCase: LocalSettingsHolder,
    requestContentForOneClickAccountTypeUseCase: LoadOneClickContentUseCase,
    getOneClickContentUseCase: OneClickContentUseCase,
    getOneClickAccountUseCase: OneClickBankAccountUseCase,
) : BasePageViewModel(app) {
    /**
     * Tracked under the fixed name "interestCenterScreen".
     */
    override var trackingScreen = PageName

    /**
     * Starts true, so the screen reads as loading until the first loadData call finishes.
     */
    private val isLoadingState = MutableStateFlow(true)
    private val hasUnknownNetworkError = MutableStateFlow(false)
    private val hasBadConnection = MutableStateFlow(false)
    internal val errorState = MutableStateFlow<OneClickContentState?>(null)
    internal val oneClickState = MutableStateFlow<LoadingState>(LoadingState.None)

    /**
     * With replay = 1, a late collector still gets the last refreshed list, and it has no value
     * until something emits.
     */
    internal val refreshEvents = MutableSharedFlow<List<InterestCenterEntity>>(replay = 1)

    internal val contentState = MutableStateFlow(listOf<InterestCenterDataManagerYearState>())
    /**
     * Readable everywhere but only assigned from inside this module.
     */
    var currentItems = listOf<InterestCenterDataManagerYearState>()
        internal set

    internal val itemsFlow = MutableStateFlow(listOf<Any>())
    internal val isRefreshingState = MutableStateFlow(false)
    /**
     * The last full list InterestCenterCollector received, used as the baseline for its next
     * change check.
     */
    internal var interestItems = listOf<InterestCenterEntity>()

    /**
     * The names the fragment and its adapter listener navigate through.
     */
    internal val navigation: AppNavigator
        get() = navigationDelegate
    internal val accountNavigation: AccountNavigator
        get() = accountNavigationDelegate

    init {
        // Start content collector for incoming elements
        InterestCenterFlow(getDataUseCase(), this@InterestCenterViewModel)
            .onEach(EmitOverviewList(this@InterestCenterViewModel))
            .launchIn(viewModelScope)

        // Each change in the list, the loading flag or either error flag produces a new view state
        // through ResolveViewStateLambda.
        combine(
            refreshEvents,
            isLoadingState,
            hasUnknownNetworkError,
            hasBadConnection,
            ResolveViewStateLambda()
        ).onEach(PublishViewStateLambda(this)).launchIn(viewModelScope)

        // Also reacts to discreet mode, so toggling it rebuilds the adapter items without
        // reloading data.
        combine(
            refreshEvents,
            contentState,
            oneClickState,
            discreetModeEnabledUseCase.isDiscreetModeEnabled(),
            errorState,
            AdapterListCombiner(this@InterestCenterViewModel),
        ).onEach(OverviewsStateCollector(this@InterestCenterViewModel))
            .launchIn(viewModelScope)

        // The two one-click sources are combined through OneClickStateCollector; launchIn keeps
        // the combined flow collected for the view model's lifetime.
        combine(
            getOneClickContentUseCase(),
            getOneClickAccountUseCase(),
            OneClickStateCollector(this@InterestCenterViewModel)
        ).launchIn(viewModelScope)

        // Both loaders run concurrently, and neither waits for the other.
        viewModelScope.launch(block = InitialLoadRunner(this@InterestCenterViewModel))
        viewModelScope.launch(block = OneClickLoadRunner(requestContentForOneClickAccountTypeUseCase))
    }

    /**
     * Pull-to-refresh: reloads everything with the refresh indicator.
     */
    fun refreshAll() {
        // SwipeRefreshHandler receives the launched coroutine's scope as its argument.
        viewModelScope.launch { SwipeRefreshHandler(this@InterestCenterViewModel)(this) }
    }

    /**
     * With forceDownload false, the refresh indicator is not turned on, and the finally block
     * still sets it to false.
     */
    suspend fun loadData(forceDownload: Boolean) {
        // Error flags are cleared first, so a successful retry removes an earlier error state.
        try {
            hasUnknownNetworkError.value = false
            hasBadConnection.value = false
            if (forceDownload) {
                isRefreshingState.value = true
            }
            isLoadingState.value = true
            requestDataUseCase()
        } catch (error: UnknownNetworkErrorException) {
            AccountScreenUtils.logInfo(
                this@InterestCenterViewModel,
                "[InterestCenterViewModel] UnknownNetworkErrorException was caught"
            )
            hasUnknownNetworkError.value = true
        } catch (error: BadConnectionException) {
            AccountScreenUtils.logInfo(
                this@InterestCenterViewModel,
                "[InterestCenterViewModel] BadConnectionException was caught"
            )
            hasBadConnection.value = true
        } finally {
            isLoadingState.value = false
            isRefreshingState.value = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {}

    companion object {
        private const val PageName = "interestCenterScreen"
        const val DEFAULT_ZERO = 0
    }
}
