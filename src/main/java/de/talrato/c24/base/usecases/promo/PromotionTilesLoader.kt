package de.talrato.c24.base.usecases.promo

import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository

/**
 * Gets its PromotionTileRepository through the constructor, so tests can pass a substitute.
 */
class PromotionTilesLoader(
    private val promotionTilesRepository: PromotionTileRepository,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: PromotionTileRepository get() = promotionTilesRepository
}
