package de.talrato.c24.documentcenter.data

import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

data class DocumentEntity(
    val id: String,
    val url: String,
    val title: String,
    val documentType: String,
    val subtitle: String,
    val createdAt: Date,
    val updatedAt: Date,
    val accountId: String?,
    val year: Int,
    val monthOfYear: Int,
    val mimeType: String,
    val fileSize: Long,
    val isDownloading: Boolean,
    val readAt: Date?,
) : SafeLoggable {
    /**
     * Leaves out id and isDownloading, and logs accountId only as its length (null when absent),
     * so the account id's value stays out of this string.
     */
    override fun getSafeLog(): String =
        
            "DocumentEntity(url=$url, title=$title, documentType=$documentType, subtitle=$subtitle, createdAt=$createdAt," +
                " " +
                " updatedAt=$updatedAt, accountId=(${accountId?.length}), " +
                " year=$year, " +
                " monthOfYear=$monthOfYear, " +
                " mimeType=$mimeType, fileSize=$fileSize, readAt=$readAt)"
}
