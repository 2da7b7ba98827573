/*
 * Room entity for one logging session: its ids, start and optional end time, error count, case,
 * status text and build details.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Session(
    @PrimaryKey
    val uid: Long = 0,
    @ColumnInfo
    val sid: String,
    @ColumnInfo
    val userId: String,
    @ColumnInfo
    val startTimestamp: Long,
    @ColumnInfo
    val endTimestamp: Long?,
    @ColumnInfo
    val errorCount: Int = 0,
    @ColumnInfo
    val caseId: String,
    @ColumnInfo
    val status: String,
    @ColumnInfo
    val build: String,
    @ColumnInfo
    val release: String,
    @ColumnInfo
    val environment: String?
) {
    /**
     * The status column is a plain String, and statusName gives the lowercase text for each state.
     */
    enum class Status(val statusName: String) {
        CREATED("created"),
        ABNORMAL("abnormal"),
        EXITED("exited")
    }
}
