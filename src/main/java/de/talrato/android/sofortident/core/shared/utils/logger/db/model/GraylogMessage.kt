/*
 * Room entity for a log message carrying a case id, timestamp and numeric level; uid has no
 * autoGenerate, so each inserted row needs its own uid.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GraylogMessage(
    @PrimaryKey
    val uid: Long = 0,
    @ColumnInfo
    val message: String,
    @ColumnInfo
    val caseId: String,
    @ColumnInfo
    val timestamp: Long,
    @ColumnInfo
    val level: Int,
)
