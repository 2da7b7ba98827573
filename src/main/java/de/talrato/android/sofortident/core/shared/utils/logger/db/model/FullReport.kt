/*
 * Read model pairing one crash report with every breadcrumb whose reportUid equals its uid, filled
 * by Room for getFullReports.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.model

import androidx.room.Embedded
import androidx.room.Relation

data class FullReport(
    @Embedded
    val crashReport: CrashReport,
    @Relation(parentColumn = "uid", entityColumn = "reportUid")
    val breadcrumbs: List<Breadcrumb>,
)
