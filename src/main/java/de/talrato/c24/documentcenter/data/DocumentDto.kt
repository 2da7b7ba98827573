package de.talrato.c24.documentcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatYear
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getMonthNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

data class DocumentDto(
    @SerializedName("document_id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("accounts_id")
    val accountId: String?,
    @SerializedName("created_at")
    private val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("mimetype")
    val mimeType: String,
    @SerializedName("filesize")
    val fileSize: Long,
    @SerializedName("read_at")
    val readAt: String?,
) : SafeLoggable {
    fun toDocument(): DocumentEntity {
        // If created_at or updated_at cannot be parsed, it falls back to the current time, so the
        // entity's two dates are never null.
        val parsedCreatedAt = parseDateLenient(createdAt) ?: Date(System.currentTimeMillis())
        val parsedUpdatedAt = parseDateLenient(updatedAt) ?: Date(System.currentTimeMillis())
        // Year and month come from a fresh parse of createdAt and become 0 when it fails, even
        // though createdAt then holds the current time; a read_at that is absent or unparsable
        // becomes null, and isDownloading always starts false.
        return DocumentEntity(
            id = id,
            url = url,
            title = title,
            documentType = documentType,
            subtitle = subtitle,
            createdAt = parsedCreatedAt, // Ensured non-null
            updatedAt = parsedUpdatedAt, // Ensured non-null
            accountId = accountId,
            year = parseDateLenient(createdAt)?.run { formatYear() }?.toIntOrNull() ?: 0, // Extract Year
            monthOfYear = parseDateLenient(createdAt)?.run { getMonthNumber(this) } ?: 0, // Extract Month
            mimeType = mimeType,
            fileSize = fileSize,
            isDownloading = false,
            readAt = readAt?.let { parseDateLenient(it) },
        )
    }

    /**
     * Logs createdAt under the label referredDate and leaves out id, documentType and accountId.
     */
    override fun getSafeLog(): String =
        "DocumentDto(url=$url, title=$title, subtitle=$subtitle, referredDate=$createdAt, updatedAt=$updatedAt, " +
            "readAt=$readAt, mimeType=$mimeType, fileSize=$fileSize)"
}
