/*
 * Deletes the cached coupon PDF of the last coupon transaction and drops that stored id; returns
 * null when no id is stored.
 */
package de.talrato.c24.base.pdf.data

class CouponPdfDownloader(private val repository: PdfRepositoryImpl2) {

    suspend operator fun invoke(): Unit? {
        val transactionId = repository.prefsUtil.getString(
            "last_transaction_id_coupon",
            null
        ) ?: return null

        // An id of 42 gives postident_coupon_42.pdf.
        val filename = "postident_coupon_$transactionId.pdf"

        repository.downloadDocument(
            "last_transaction_id_coupon",
            "document",
            filename
        )
        return Unit
    }
}
