package de.talrato.c24.insights.data.analysis.useCase.settings

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageDeleter

/**
 * Receives its app storage dependency through the constructor and keeps it private.
 */
class DashboardSettingsUseCase(
    private val updateListValueInsightsAppStorageUseCase: InsightsAppStorageDeleter,
) {
    /** The updateListValueInsightsAppStorageUseCase under the name the view models read it by. */
    val repository: InsightsAppStorageDeleter get() = updateListValueInsightsAppStorageUseCase
}
