package de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases

import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.QrCodeRepository

class AccountQrCodeBottomSheetUseCase(
    private val accountQrCodeBottomSheetRepository: QrCodeRepository,
) {
    /**
     * Returns null only when both lookups return null; fetchQrCode runs only if fetchQrCodeUrl
     * returned null.
     */
    suspend fun fetchQrCode(url: String): String? {
        // try to fetch the QR code URL and in case of success return the URL, otherwise fall back to the QR code
        return accountQrCodeBottomSheetRepository.fetchQrCodeUrl(url)
            ?: accountQrCodeBottomSheetRepository.fetchQrCode(url)
    }
}
