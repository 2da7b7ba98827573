package de.talrato.c24.account.pages.accountOverview.bottomsheet.data

/**
 * Both methods are suspend functions returning the path of the QR code image, or null.
 */
interface QrCodeRepository {
    suspend fun fetchQrCode(subscriberNumber: String): String?
    suspend fun fetchQrCodeUrl(subscriberNumber: String): String?
}
