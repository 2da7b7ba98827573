/*
 * Persists breadcrumbs and crash reports in local tables and hands the reports back for sending.
 * Both DAOs arrive as Providers and are resolved lazily on first use, so building the repository
 * does not create them. Log messages become breadcrumbs with the current time, the category's
 * localName and an empty data map. Crash reports copy the domain report's fields and get the
 * current time as their timestamp. Stored crashes are read back as FullReport objects.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogCrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogMessageReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import javax.inject.Inject
import javax.inject.Provider

class LocalLogRepositoryImpl @Inject constructor(
    private val breadcrumbDaoProvider: Provider<BreadcrumbDao>,
    private val reportDaoProvider: Provider<CrashReportDao>

) : LocalLogRepository {
    /**
     * lazy(Provider::get) calls get only once, on first access, and every later use reuses the
     * cached DAO.
     */
    private val breadcrumbDao by lazy(breadcrumbDaoProvider::get)
    private val reportDao by lazy(reportDaoProvider::get)

    override suspend fun storeLogMessage(report: LogMessageReport) {
        breadcrumbDao.insertBreadcrumb(
            Breadcrumb(
                timestamp = System.currentTimeMillis(),
                message = report.message,
                category = report.category.localName,
                data = emptyMap()
            )
        )
    }

    override suspend fun storeLogCrash(report: LogCrashReport) {
        val currentTime = System.currentTimeMillis()
        // Unlike the other fields, platform is not taken from the report: every stored crash gets
        // the constant "java".
        reportDao.createCrashReport(
            CrashReport(
                timestamp = currentTime,
                project = report.project,
                release = report.release,
                message = report.message,
                user = report.userId,
                tags = report.tags,
                platform = "java",
                contexts = report.contexts,
                environment = report.environment,
                uuid = report.uuid,
                build = report.build,
                level = report.level,
                exception = report.exception
            )
        )
    }

    override suspend fun getStoredLogCrashes(): List<FullReport> = reportDao.getFullReports()

    override suspend fun purge() {
        // Only breadcrumbs the DAO treats as unassigned are removed here; crash reports are
        // deleted one by one through deleteReport.
        breadcrumbDao.deleteUnassignedItems()
    }

    override suspend fun deleteReport(report: CrashReport) {
        reportDao.deleteCrashReport(report)
    }
}
