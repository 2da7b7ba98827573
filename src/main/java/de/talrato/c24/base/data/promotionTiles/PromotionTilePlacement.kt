package de.talrato.c24.base.data.promotionTiles

/**
 * Screen a promotion tile is placed on.
 */
enum class PromotionTilePlacement {
    StartPage,
    Analysis
}
