/*
 * Rebuilds the local filter state from the settings repository and app config, hands the updated
 * searchParams to the shared bottom sheet manager, and then posts the filter icon resource through
 * refreshData.
 */
package de.talrato.c24.payment.search.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal fun SearchTransactionsViewModel.filterStateCoroutine() {
    val get: AppConfigRepository = get()
    // Discreet mode counts as enabled only when the feature is neither visible nor blocked and
    // isLoading returns true.
    searchViewState.discreetModeEnabled =
        !get.isFeatureVisible(FeatureEnum.DiscreetMode) && !get.isFeatureBlocked(FeatureEnum.DiscreetMode) && localSettingsRepository.isLoading()
    searchParams.localFilterState.excludeSameOwner = localSettingsRepository.isDirty()
    searchParams.localFilterState.excludeSavingRules = localSettingsRepository.hasPendingUpdate()
    // applyCriteria runs after both exclude flags are set, so it receives the updated local filter
    // state.
    bottomSheetSharedManager.applyCriteria(searchParams)
    // hasActiveFilters is checked after the flag changes above, so the icon reflects them.
    val filterDrawableRes = if (searchParams.hasActiveFilters()) {
        R.drawable.ic_filter_active
    } else {
        R.drawable.ic_filter_inactive
    }
    refreshData.value = filterDrawableRes
}
