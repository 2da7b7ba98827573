/*
 * Local store of log reports: crash and message reports go in as domain models, stored crashes
 * come back as FullReport entries, and a single CrashReport can be deleted or the store purged.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogCrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogMessageReport

interface LocalLogRepository {
    suspend fun deleteReport(crashReport: CrashReport)

    suspend fun getStoredLogCrashes(): List<FullReport>

    suspend fun purge()

    suspend fun storeLogCrash(logCrashReport: LogCrashReport)

    suspend fun storeLogMessage(logMessageReport: LogMessageReport)
}
