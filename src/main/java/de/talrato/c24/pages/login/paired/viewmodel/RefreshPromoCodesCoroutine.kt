/*
 * Refreshes the promo tiles through the use case, with no runCatching around the call.
 */
package de.talrato.c24.pages.login.paired.viewmodel

internal class RefreshPromoCodesCoroutine(private val viewModel: LoginJobs) {
    suspend operator fun invoke() {
        viewModel.conditionallyFetchActiveStartpagePromoTilesUseCase.refreshPromoTiles()
    }
}
