/*
 * Calls loadPromotionTiles on the repository and discards its result, returning Unit.
 */
package de.talrato.c24.platform.data

internal suspend fun PromotionTilesRepositoryImpl.`delegatingStore`() {
    this@`delegatingStore`.loadPromotionTiles()
}
