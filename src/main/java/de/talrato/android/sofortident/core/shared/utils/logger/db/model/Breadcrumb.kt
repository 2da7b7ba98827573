/*
 * Room entity for one breadcrumb, tied to its crash report by reportUid, which FullReport matches
 * against the report's uid.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Breadcrumb(
    @PrimaryKey
    val uid: Long = 0,
    @ColumnInfo
    val reportUid: Long? = null,
    @ColumnInfo
    val message: String,
    @ColumnInfo
    val timestamp: Long,
    @ColumnInfo
    val category: String,
    @ColumnInfo
    val data: Map<String, String>,
)
