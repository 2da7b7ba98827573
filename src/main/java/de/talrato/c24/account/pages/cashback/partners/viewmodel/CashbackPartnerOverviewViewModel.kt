/*
 * Drives the cashback partner list screen: on creation it maps a partner resource into a list,
 * no-connection or error page state, and each failure state carries a retry action. Retries and
 * swipe-to-refresh both go through refresh, which reloads partners from the repository and
 * rebuilds the list through the data manager. The partners last shown are cached so that click
 * handling can look them up by key.
 */
package de.talrato.c24.account.pages.cashback.partners.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cashback.partners.datamanager.PartnerDataManager
import de.talrato.c24.account.pages.cashback.partners.datamanager.buildCashbackPartnerOverviewViewModels
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

class CashbackPartnerOverviewViewModel(
    app: Application,
    val dataManager: PartnerDataManager,
    val cashbackRepository: CashbackRepository,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(
    app) {
    val partnersLiveData = cashbackRepository.getPartnerLiveData()

    /**
     * Shared by both failure states; the offline retry tracks the value before it is raised, so
     * the first tap tracks 0 and the count becomes 1 once connectivity returns.
     */
    var retryCount = 0

    internal val loadingState = MutableLiveData<CashbackPartnerOverviewLoadingState>()

    val uiState = MediatorLiveData<CashbackPartnerOverviewPageState>()
    /**
     * PartnerClickedAction searches this by key, so clicks find nothing until a load has
     * succeeded.
     */
    var partners: List<CashbackPartnerEntity> = listOf()

    /**
     * Fetches the cashback summary as soon as the view model exists, apart from the partner load
     * started in onCreate.
     */
    init {
        viewModelScope.launch {
            cashbackRepository.fetchCashbackSummary()
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // Null emissions return early and leave the current page state unchanged.
        uiState.observeWithSource(loadPartnersResource()) { res ->
            res ?: return@observeWithSource
            when (res.status) {
                Resource.Status.SUCCESS -> {
                    loadDisplay(res.data)
                }
                else -> {
                    when (res.errorType) {
                        // A network error gets a retry that waits for connectivity before counting
                        // and refreshing, while other errors retry at once.
                        ErrorType.NET_ERROR -> {
                            uiState.value =
                                CashbackPartnerOverviewPageState.NoConnection(retryAction = {
                                    CashbackPartnerOverviewModelTrackingData.trackPartnerRetryClicked(
                                        retryCount
                                    )
                                    NetworkUtil.whenInternetAvailable {
                                        retryCount++
                                        refresh()
                                    }
                                }
                                )
                        }
                        else -> {
                            uiState.value =
                                CashbackPartnerOverviewPageState.ErrorMessage(retryAction = {
                                    retryCount++
                                    refresh()
                                }
                                )
                        }
                    }
                }
            }
        }
    }

    /** True while a swipe-to-refresh reload of the partners runs. */
    val isRefreshing = MutableLiveData<Boolean>()

    /** Reloads the partners; the list is replaced when the request succeeds. */
    fun refresh() {
        viewModelScope.launch {
            isRefreshing.value = true
            // On failure only the refreshing flag is reset, so the page keeps its current state.
            if (cashbackRepository.loadPartners()) {
                loadDisplay(cashbackRepository.getPartnersNow().toTypedArray())
            }
            isRefreshing.value = false
        }
    }

    /**
     * A null array is skipped, so neither the UI nor the cached partners change.
     */
    private fun loadDisplay(entity: Array<CashbackPartnerEntity>?) {
        if (entity != null) {
            uiState.value = CashbackPartnerOverviewPageState.DisplayList(
                dataManager.buildCashbackPartnerOverviewViewModels(entity.asIterable())
            )
            // Cached from the same array that was just displayed, so clicks resolve against what
            // the user sees.
            partners = entity.toList()
        }
    }
}
