/*
 * Finds the active campaign, resolves it into a promo banner and stores it in
 * pendingPocketCampaignFlow; the scope-taking overload only delegates to the no-argument one.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import kotlinx.coroutines.CoroutineScope

class LoadCampaignAction(
    private val viewModel: PocketCustomizationViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val campaign = viewModel.getPocketPromoInterestUseCase.findActiveCampaign()
        val promoBanner = viewModel.pocketPromoResolver.resolvePromoBanner(campaign)
        viewModel.pendingPocketCampaignFlow.value = promoBanner
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
