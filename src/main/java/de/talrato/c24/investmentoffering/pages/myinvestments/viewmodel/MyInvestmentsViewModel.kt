/*
 * Drives the my-investments page by keeping one UI state that the screen reads. A repository
 * observer maps stored offerings into card data. The loader separately fetches fresh offerings and
 * writes them back to the repository. The cards shown therefore come from observeOfferings and not
 * from the loader. Start and retry use clearSearch's result to choose between a full-page spinner
 * and a toolbar spinner. Both success and failure clear every spinner.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel

import de.talrato.c24.base.navigation.runInApplicationScope
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.InvestmentOfferingMyInvestmentCardData
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.CheckIfUserHasInvestmentsUseCase
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.GetMyInvestmentsUseCase
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.RefreshMyInvestmentsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyInvestmentsViewModel(
    application: Application,
    getMyInvestmentsUseCase: GetMyInvestmentsUseCase,
    private val checkIfUserHasInvestmentsUseCase: CheckIfUserHasInvestmentsUseCase,
    private val refreshMyInvestmentsUseCase: RefreshMyInvestmentsUseCase,
    private val navigationDelegate: AppNavigator
) : BasePageViewModel(application), MyInvestmentsListener {

    /**
     * Only this class writes the state; the screen reads it through uiStateFlow, which cannot be
     * written.
     */
    private val uiState = MutableStateFlow(InvestmentOfferingMyInvestmentsUiState())
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Collected while viewModelScope lives. Each emission replaces the whole card list, and
        // hasCache becomes true when that list is non-empty.
        getMyInvestmentsUseCase.investmentOfferingRepository.observeOfferings()
            .onEach { offerings ->
                val hasCache = offerings.isNotEmpty()

                // map entity to ui data-class
                val offeringsUiData =
                    offerings.map { entity ->
                        InvestmentOfferingMyInvestmentCardData(
                            investmentId = entity.id,
                            logoUrl = entity.logo?.let {
                                // The logo URL is only built when the entity has a logo, otherwise
                                // it stays null.
                                AccountScreenUtils.getDensityImageUrl(
                                    it, app,
                                    preferSvg = true
                                )
                            },
                            formattedAmount = formatAmountOrFallback(
                                app,
                                entity.amount,
                                false
                            ),
                            product = entity.product,
                            status = entity.status
                        )
                    }

                // Only the list fields and the sticky button change here. Error and loading flags
                // set by loadInvestments survive an emission, so a failed load keeps showing its
                // error.
                uiState.update { value ->
                    value.copy(
                        investments = offeringsUiData,
                        hasCache = hasCache,
                        showStickyButton = hasCache // show the button when a cache is present
                    )
                }
            }
            .launchIn(viewModelScope)

        // Started after the observer is attached. The Boolean from clearSearch decides whether a
        // toolbar spinner or a full-page spinner appears.
        viewModelScope.launch {
            val hasInvestments = checkIfUserHasInvestmentsUseCase.investmentOfferingRepository.clearSearch()
            loadInvestments(hasCachedData = hasInvestments)
        }
    }

    /**
     * Example flags: start with a cache (false, true) shows only the toolbar spinner.
     * Pull-to-refresh (true, false) shows only the pull spinner. Defaults (false, false) show the
     * full-page spinner.
     */
    suspend fun loadInvestments(isPullToRefresh: Boolean = false, hasCachedData: Boolean = false) {
        uiState.update { value ->
            value.copy(
                errorIsVisible = false,
                dataIsLoading = !isPullToRefresh && !hasCachedData,
                toolbarIsLoading = hasCachedData,
                pullToRefreshIsLoading = isPullToRefresh
            )
        }

        // The block returns false when loadSearchForm yields null and true after both saves. That
        // Boolean selects the branch below.
        val success = runInApplicationScope {
            val offerings = refreshMyInvestmentsUseCase.investmentOfferingRepository.loadSearchForm()
                ?: return@runInApplicationScope false
            // Ids and entities come from the same list, so the saved filters match the saved
            // offerings one for one.
            val ids = offerings.map { it.id }
            val entities = offerings.map { it.toEntity() }
            refreshMyInvestmentsUseCase.investmentOfferingRepository.saveSearchFilters(ids)
            refreshMyInvestmentsUseCase.investmentOfferingRepository.saveOfferings(entities)
            true
        }

        // Success enables pull-to-refresh and the sticky button even if the fetched list is empty.
        if (success) {
            uiState.update { value ->
                value.copy(
                    dataIsLoading = false,
                    toolbarIsLoading = false,
                    pullToRefreshIsLoading = false,
                    pullToRefreshAllowed = true,
                    showStickyButton = true
                )
            }
        } else {
            // Failure disables pull-to-refresh, so a new attempt goes through onRetry. The sticky
            // button stays only while cards from earlier emissions are shown.
            uiState.update { value ->
                value.copy(
                    errorIsVisible = true,
                    errorType = ErrorStateDefault,
                    dataIsLoading = false,
                    toolbarIsLoading = false,
                    pullToRefreshIsLoading = false,
                    pullToRefreshAllowed = false,
                    // show the button when a cache is present
                    showStickyButton = value.investments.isNotEmpty()
                )
            }
        }
    }

    /**
     * Repeats the start-up sequence so the spinner choice again follows clearSearch.
     */
    override fun onRetry() {
        viewModelScope.launch {
            val hasInvestments = checkIfUserHasInvestmentsUseCase.investmentOfferingRepository.clearSearch()
            loadInvestments(hasCachedData = hasInvestments)
        }
    }

    override fun onInvestmentClicked(id: String) {}

    override fun onBackPressed() {
        navigationDelegate.navigateBack()
    }

    /**
     * hasCachedData stays false here, so only the pull spinner is shown.
     */
    override fun onPullToRefresh() {
        viewModelScope.launch {
            loadInvestments(isPullToRefresh = true)
        }
    }

    override fun onCreate(bundle: Bundle) {}

    override fun onCancelInvestment(id: String) {
    }

    /**
     * Opens the search screen with no pocket account number.
     */
    override fun onLoadMore() {
        navigationDelegate.navigateToInvestmentOfferingSearch(pocketAccountNumber = null)
    }
}
