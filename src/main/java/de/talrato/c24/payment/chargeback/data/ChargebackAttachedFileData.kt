package de.talrato.c24.payment.chargeback.data

/**
 * Path and MIME type may be null; name and size are always set.
 */
data class ChargebackAttachedFileData(
    val filePath: String?,
    val mimeType: String?,
    val fileName: String,
    val size: Long,
)
