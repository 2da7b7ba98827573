/*
 * Prepares the top-companies screen by resetting filters, reading the current selection and
 * swapping the observed companies source. It then starts a backend refresh. It sets
 * selectedTimeSpan on the shared state before launching RefreshCompaniesCoroutine, because that
 * refresh reads the time span from the state.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Load & observe data
 */
@Suppress("detekt:ComplexMethod")
internal class LoadTopCompaniesCoroutine(
    private val owner: TopCompaniesViewModel,
    private val discreetModeEnabled: Boolean
) {
    suspend operator fun invoke() {
        val analysisFilter = owner.analysisFilterRepository

        val accountsFilterConfig: AppConfigRepository = owner.get()
        // If the feature is visible or blocked, the TopCompanies account selection is reset to
        // null; only when neither flag holds is the stored selection kept.
        if (accountsFilterConfig.isFeatureVisible(FeatureEnum.AnalysisTopCompanyFilterAccounts) || accountsFilterConfig.isFeatureBlocked(
                FeatureEnum.AnalysisTopCompanyFilterAccounts
            )
        ) {
            analysisFilter.setSelection(AnalysisFilterType.TopCompanies, null)
        }

        val timeFilterConfig: AppConfigRepository = owner.get()
        // The time span follows the same rule: it is reset to null when the feature is visible or
        // blocked.
        if (timeFilterConfig.isFeatureVisible(FeatureEnum.AnalysisTopCompanyFilterTime) || timeFilterConfig.isFeatureBlocked(
                FeatureEnum.AnalysisTopCompanyFilterTime
            )
        ) {
            analysisFilter.setTimeSpan(AnalysisFilterType.TopCompanies, null)
        }

        val selectedAccount = analysisFilter.getDistribution(AnalysisFilterType.TopCompanies)
        val selectedTimeSpan = analysisFilter.getTimeSpan(AnalysisFilterType.TopCompanies)
        val discreetMode = discreetModeEnabled

        // errorState is true only when loadSelection() returns more than 1, so 2 gives true while
        // 1 or 0 gives false.
        owner.errorState.value = analysisFilter.loadSelection() > 1
        // The sheet gets the number of selected accounts, or 0 when the distribution is null, as
        // its page value.
        owner.sheetState.value = TimeSpanSelection(selectedAccount?.size ?: 0, selectedTimeSpan)

        owner.getTopCompaniesState().apply {
            this.selectedTimeSpan = selectedTimeSpan
        }

        owner.updateLoadingState(discreetMode, true)
        // Remove the previous source so its observer is dropped
        owner.unusedLiveData?.let {
            owner.listItems.removeSource(it)
        }

        val timeSpanType = owner.getTopCompaniesState().selectedTimeSpan.type

        val companiesLiveData = owner.topCompaniesRepository.observeCompanies(timeSpanType)

        // Kind 0 makes TopCompaniesObserver read each emission as an AnalysisPartnerEntity and
        // rebuild the partner list.
        owner.listItems.observeWithSource(companiesLiveData, TopCompaniesObserver(owner, 0))

        // Store current source to remove it later and load from backend
        owner.unusedLiveData = companiesLiveData
        // The refresh runs as a separate coroutine in viewModelScope, so invoke returns without
        // waiting; the refresh clears the loading state when it finishes.
        owner.viewModelScope.launch {
            RefreshCompaniesCoroutine(owner, discreetMode).invoke()
        }
    }
}
