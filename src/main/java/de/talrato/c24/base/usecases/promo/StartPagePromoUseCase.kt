/*
 * Reloads promotion tiles from the repository, keeps those that fit the start page for the current
 * app version code and the time from the time provider, and clears the stored tiles only when at
 * least one tile passes that filter.
 */
package de.talrato.c24.base.usecases.promo

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.filterPromotionTiles
import de.talrato.c24.base.data.promotionTiles.PromotionTilePlacement
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.VersionInfo2

class StartPagePromoUseCase(
    private val promotionTilesRepository: PromotionTileRepository,
    private val buildConfigProvider: VersionInfo2,
    private val timeSynchronizer: TimeProvider,
) {

    suspend fun refreshPromoTiles() {
        val promotionTiles = promotionTilesRepository.refreshPromotionTiles()

        val placement = PromotionTilePlacement.StartPage
        val currentAppVersion = buildConfigProvider.getVersionCode()
        val serverTimestamp = timeSynchronizer.now().time

        val relevantPromotionTiles = filterPromotionTiles(
            promotionTiles,
            placement,
            currentAppVersion,
            serverTimestamp
        )
        // With no matching tile the method returns here, so the stored tiles are left untouched;
        // clearing happens only for a non-empty result.
        if (relevantPromotionTiles.isEmpty()) return

        promotionTilesRepository.clearPromotionTiles()
    }
}
