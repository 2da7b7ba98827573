package de.talrato.c24.base.pdf.data

import java.io.File

class CouponPdfLookup(private val repository: PdfRepositoryImpl2) {

    /**
     * The last stored coupon, or null when no coupon transaction id is stored or its file is gone.
     */
    suspend operator fun invoke(): File? {
        val transactionId = repository.prefsUtil.getString("last_transaction_id_coupon", null) ?: return null
        return repository.downloadExternalPdf("document", "postident_coupon_$transactionId.pdf")
    }
}
