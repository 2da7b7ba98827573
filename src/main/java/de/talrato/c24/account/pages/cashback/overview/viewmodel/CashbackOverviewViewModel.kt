/*
 * Builds the item list for a cashback overview screen out of shared mutable state and posts it
 * through stateLiveData. On creation it launches a CurrentDateLoader with this view model, the
 * time provider and the data flow. refreshData launches a CashbackRefreshCoroutine, which writes
 * into viewState, cashbackOverviewState and stateLiveData directly. publishUiState reads the two
 * loading flags and cashbackOverviewState, fills the single viewState object with adapter items
 * and posts it. Because the same objects are changed in place from several places, the output of
 * publishUiState reflects whatever state exists at the moment it is called.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackMonthlyPointData
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackOverviewErrorDelegate
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackOverviewHeaderDelegateData
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackOverviewLoadingDelegate
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.StaticItemDelegate
import de.talrato.c24.account.pages.cashback.overview.datamanager.CashbackOverviewKoinHolder
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.SuspendRefresh
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class CashbackOverviewViewModel(
    app: Application,
    val dataManager: CashbackOverviewKoinHolder,
    val cashbackRepository: CashbackRepository,
    val comparisonRepository: ComparisonLinkRepository,
    val intentUtil: FileShareHelper,
    zendeskData: ZendeskData,
    val navigationDelegate: AppNavigator,
    val requestCashbackOverviewDataUseCase: SuspendRefresh,
    getCashbackOverviewDataUseCase: CashbackOverviewFlow,
    val calendarProvider: DateProvider,
    val accountNavigationDelegate: AccountNavigator,
    val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    timeSynchronizer: TimeProvider,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    /**
     * Passed into the header and every monthly item, so a change shows only after the next
     * publishUiState call.
     */
    var discreetModeActive = false

    override fun onCreate(extras: Bundle) {}

    val overviewEvents = MutableLiveData<Boolean>()

    /**
     * Every post hands observers the same viewState instance. setValue must run on the main
     * thread, as LiveData requires.
     */
    val stateLiveData = MediatorLiveData<CashbackOverviewLoadingState>()

    val cashbackOverviewState = CashbackOverviewState()

    /**
     * One mutable instance, reused for both the loading flag and the adapter data on every post.
     */
    val viewState = CashbackOverviewLoadingState()

    /**
     * publishUiState adds items only when both flags are true; until then it posts an empty list.
     */
    val dataLoadingState = DataLoadingState()

    init {
        CoroutineUtils.launch(
            viewModelScope,
            null,
            null,
            CurrentDateLoader(this, timeSynchronizer, getCashbackOverviewDataUseCase),
            3
        )
    }

    fun publishUiState() {
        val adapterDataList = mutableListOf<DiffItem>()
        val cashbackOverviewState = this.cashbackOverviewState

        if (dataLoadingState.monthlyPointsLoaded && dataLoadingState.overviewDataLoaded) {
            adapterDataList.add(
                CashbackOverviewHeaderDelegateData(
                    cashbackOverviewState.currentPoints ?: 0,
                    cashbackOverviewState.showHandAnimation,
                    discreetModeActive
                )
            )

            // hasPoints is nullable. While it is null, the list holds only the header.
            if (cashbackOverviewState.hasPoints == true) {
                if(cashbackOverviewState.showEmailAlert)
                    adapterDataList += StaticItemDelegate()
                cashbackOverviewState.cashbackYearList.let { cashbackYearEntityList ->
                    if (!cashbackYearEntityList.isNullOrEmpty()) {
                        cashbackYearEntityList.withIndex()
                            .forEach { (yearIndex, cashbackYearEntity) ->
                                val delegates = mutableListOf<DiffItem>().apply {
                                    // Each year opens with its own header. For example, year 2023
                                    // gets the title "2023".
                                    add(
                                        ExpandableHeaderData(
                                            title = cashbackYearEntity.year.toString(),
                                            isExpanded = cashbackYearEntity.expanded,
                                            isAnimating = cashbackYearEntity.animate
                                        )
                                    )
                                    // A collapsed year adds only its header and none of its
                                    // months.
                                    if (cashbackYearEntity.expanded) {
                                        // A null month list adds nothing, so the year shows its
                                        // header alone.
                                        cashbackYearEntity.monthlyCashbackEntityList?.withIndex()
                                            ?.forEach { (cashbackIndex, cashbackDetail) ->
                                                add(
                                                    CashbackMonthlyPointData(
                                                        cashbackDetail,
                                                        isCurrentMonth = yearIndex == 0 && cashbackIndex == 0,
                                                        discreetModeActive
                                                    )
                                                )
                                            }
                                    }
                                }

                                // Called on each year's group before it is appended, so corner
                                // types are worked out per year and not across the whole list.
                                delegates.applyCornerTypes()
                                adapterDataList.addAll(delegates)
                            }
                    } else {
                        adapterDataList += CashbackOverviewLoadingDelegate()
                    }
                }
            } else if (cashbackOverviewState.hasPoints == false) {
                if(cashbackOverviewState.showEmailAlert)
                    adapterDataList += StaticItemDelegate()
                // With no points, the optional email alert comes first and the error item follows.
                adapterDataList += CashbackOverviewErrorDelegate()
            }
        }
        // If the loading flags are not both set, an empty list replaces any earlier items.
        viewState.adapterData = adapterDataList
        stateLiveData.setValue(viewState)
        // Runs after posting because each header item has already taken its isAnimating value. The
        // next call therefore builds headers with isAnimating false, unless something sets animate
        // again.
        cashbackOverviewState.cashbackYearList?.forEach { it.animate = false }
    }

    fun refreshData() {
        CoroutineUtils.launch(
            viewModelScope,
            null,
            null,
            { CashbackRefreshCoroutine(this@CashbackOverviewViewModel).refresh() },
            3
        )
    }

}
