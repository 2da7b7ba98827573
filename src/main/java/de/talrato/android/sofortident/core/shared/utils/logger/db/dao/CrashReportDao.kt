/*
 * Room access layer for crash reports: a crash row is inserted and its generated id is then
 * registered in the full_report table, both inside one transaction, and reports are read back as
 * FullReport objects with their breadcrumbs attached.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport

@Dao
abstract class CrashReportDao {
    @Insert
    abstract fun insertCrash(crash: CrashReport): Long

    @Delete
    abstract fun deleteCrashReport(crashReport: CrashReport)

    @Query(
        value = """
            INSERT INTO full_report(report_uid)
            VALUES (:reportUid);
        """
    )
    abstract fun registerReport(reportUid: Long)

    @Transaction
    open fun createCrashReport(crashReport: CrashReport) {
        registerReport(insertCrash(crashReport))
    }

    @Transaction
    @Query(value = "SELECT * FROM full_report")
    abstract fun getFullReports(): List<FullReport>
}
