/*
 * Stores the discreet-mode flag together with whether the app config blocks the category-change
 * similarity feature, in one state update.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal suspend fun CategoryChangeConfirmViewModel.updateSimilarUnderMaintenance(isDiscreetModeEnabled: Boolean) {
    uiState.update { current ->
        val appConfigRepository: AppConfigRepository = get()
        // This runs inside the update lambda, so a retried update repeats the Koin lookup and the
        // blocked check.
        val isUnderMaintenance = appConfigRepository.isFeatureBlocked(FeatureEnum.CategoryChangeTransactionSimilarity)

        current.copy(
            isDiscreetModeEnabled = isDiscreetModeEnabled,
            isSimilarUnderMaintenance = isUnderMaintenance
        )
    }
}
