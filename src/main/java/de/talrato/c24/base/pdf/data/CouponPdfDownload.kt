package de.talrato.c24.base.pdf.data

class CouponPdfDownload(private val repository: PdfRepositoryImpl2, private val transactionId: String) {

    /**
     * Remembers the ident transaction id of the coupon just downloaded, so CouponPdfLookup finds
     * it later as the last coupon ("postident_coupon_<id>.pdf").
     */
    suspend operator fun invoke(): Unit {
        repository.prefsUtil.putString("last_transaction_id_coupon", transactionId)
    }
}
