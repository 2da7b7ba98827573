/*
 * Immutable document record with JvmField properties that implements SafeLoggable by building a
 * log string that leaves out the id and reduces accountId to its length.
 */
package de.talrato.c24.documentcenter.data

import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

data class DocumentEntity(
    @JvmField
    val id: String,
    @JvmField
    val url: String,
    @JvmField
    val title: String,
    @JvmField
    val documentType: String,
    @JvmField
    val subtitle: String,
    @JvmField
    val createdAt: Date,
    @JvmField
    val updatedAt: Date,
    @JvmField
    val accountId: String?,
    @JvmField
    val year: Int,
    @JvmField
    val monthOfYear: Int,
    @JvmField
    val mimeType: String,
    @JvmField
    val fileSize: Long,
    @JvmField
    val isDownloading: Boolean,
    @JvmField
    val readAt: Date?,
) : SafeLoggable {
    /**
     * Only accountId's length is logged, so an accountId of "ABC123" appears as accountId=(6) and
     * a null one as accountId=(null); the id field is not printed at all.
     */
    override fun getSafeLog(): String =
        
            "DocumentEntity(url=$url, title=$title, documentType=$documentType, subtitle=$subtitle, createdAt=$createdAt," +
                " " +
                " updatedAt=$updatedAt, accountId=(${accountId?.length}), " +
                " year=$year, " +
                " monthOfYear=$monthOfYear, " +
                " mimeType=$mimeType, fileSize=$fileSize, readAt=$readAt)"
}
