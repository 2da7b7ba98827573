package de.talrato.c24.pages.importbank.viewmodel

/**
 * Reloads the bank list for the pending promo code.
 */
class ReloadCoroutine(private val viewModel: ImportBankViewModel) {
    suspend fun invoke() {
        // Passes only the promo code; SearchCoroutine also passes the query text.
        viewModel.reloadBanks(viewModel.pendingPromoCode)
    }
}
