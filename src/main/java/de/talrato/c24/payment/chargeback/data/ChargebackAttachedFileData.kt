package de.talrato.c24.payment.chargeback.data

/**
 * filePath is the picked file's uri as text (the report reads the file from it); MIME type may be null; name and size
 * are always set.
 */
data class ChargebackAttachedFileData(
    val filePath: String?,
    val mimeType: String?,
    val fileName: String,
    val size: Long,
)
