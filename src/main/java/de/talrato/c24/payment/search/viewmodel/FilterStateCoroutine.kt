package de.talrato.c24.payment.search.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal fun SearchTransactionsViewModel.filterStateCoroutine() {
    val get: AppConfigRepository = get()
    // Discreet mode is on only if the feature is neither visible nor blocked and local settings
    // report loading.
    searchViewState.isDiscreetModeEnabled =
        !get.isFeatureVisible(FeatureEnum.DiscreetMode) && !get.isFeatureBlocked(FeatureEnum.DiscreetMode) && localSettingsRepository.isLoading()
    localFilterState.settings.isDirty = localSettingsRepository.isDirty()
    localFilterState.settings.hasPendingUpdate = localSettingsRepository.hasPendingUpdate()
    // Both settings flags are copied first, so the bottom sheet receives them current.
    bottomSheetSharedManager.updateFilterState(localFilterState)
    // Any active filter switches the icon.
    val filterDrawableRes = if (localFilterState.hasActiveFilters()) {
        R.drawable.ic_filter_active
    } else {
        R.drawable.ic_filter_inactive
    }
    refreshData.value = filterDrawableRes
}
