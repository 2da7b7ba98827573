/*
 * Room entity for one crash event, whose uid SQLite assigns on insert;
 * CrashReportDao.createCrashReport records that uid, and Breadcrumb.reportUid refers to it.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.ErrorLevel

@Entity
data class CrashReport(
    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,
    val uuid: String,
    val platform: String,
    val environment: String,
    val timestamp: Long,
    val project: String,
    val release: String,
    val build: String,
    val message: String,
    val user: String,
    val tags: Map<String, String>,
    val contexts: Map<String, String>,
    val level: ErrorLevel,
    val exception: String,
)
