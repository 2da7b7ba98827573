/*
 * Reads the user's dashboard section order from app storage and turns the stored names back into
 * DashboardFeatureType values. When remote storage is off and the stored version is not 1, it
 * first writes DEFAULT_DASHBOARD_ORDER and sets the version to 1. Later calls therefore keep
 * whatever order was saved after that.
 */
package de.talrato.c24.insights.data.analysis.useCase.settings

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageLoader
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAnalysisAppStorageUseCase
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageDeleter
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageReader
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class DashboardOrderUseCase(
    private val updateListValueInsightsAppStorageUseCase: InsightsAppStorageDeleter,
    private val getListValueInsightsAppStorageUseCase: InsightsAnalysisAppStorageUseCase,
    private val getIntValueInsightsAppStorageUseCase: AnalysisAppStorageLoader,
    private val updateIntValueInsightsAppStorageUseCase: InsightsAppStorageReader,
    private val analysisRemoteAppStorageRepository: RemoteAppStorageRepository,
) : KoinComponent {

    suspend fun getDashboardOrder(): List<DashboardFeatureType>? {
        // A missing version counts as 0. On a fresh install, null becomes 0, and 0 != 1 takes the
        // branch that writes the defaults.
        val storedID = getIntValueInsightsAppStorageUseCase.getIntValue(RemoteAppStorageType.DASHBOARD_ORDER_VERSION) ?: 0
        // Writes the default order once unless the remote storage is in use
        if (!analysisRemoteAppStorageRepository.isEnabled() && storedID != 1) {
            // Entries are stored by enum name, which valueOf below reverses. Renaming a constant
            // would break that round trip for lists that are already stored.
            updateListValueInsightsAppStorageUseCase.saveApps(
                RemoteAppStorageType.DASHBOARD_ORDER,
                DEFAULT_DASHBOARD_ORDER.map { it.name }
            )
            // Writing 1 is what stops the defaults from overwriting later edits, so it must match
            // the comparison above.
            updateIntValueInsightsAppStorageUseCase.updateStorageVersion(RemoteAppStorageType.DASHBOARD_ORDER_VERSION, 1)
        }
        // If nothing is cached, the result is null. Otherwise mapNotNull drops unknown names, so
        // the list can be shorter than what was stored.
        return getListValueInsightsAppStorageUseCase.getCachedApps(
            RemoteAppStorageType.DASHBOARD_ORDER
        )?.mapNotNull { name ->
            try {
                DashboardFeatureType.valueOf(name)
            } catch (e: IllegalArgumentException) {
                // The error is logged and the entry skipped rather than rethrown, so one stale
                // name does not fail the whole order.
                AccountScreenUtils.logError(
                    this,
                    "[GetDashboardOrderUseCase] invalid constant $name for enum DashboardFeatureType"
                )
                null
            }
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()

    companion object {
        // The position of each entry here becomes its stored position when the default order is
        // written.
        val DEFAULT_DASHBOARD_ORDER = listOf(
            DashboardFeatureType.RecurringExpenses,
            DashboardFeatureType.PieChart,
            DashboardFeatureType.Budgets,
            DashboardFeatureType.TopPartner,
        )
    }

}
