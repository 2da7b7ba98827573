package de.talrato.c24.insights.data.analysis.useCase.settings

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageDeleter

/**
 * Receives its app storage dependency through the constructor and keeps it private.
 */
class DashboardSettingsUseCase(
    private val updateListValueInsightsAppStorageUseCase: InsightsAppStorageDeleter,
)
