/*
 * Suspends on the repository's refreshPromotionTiles and returns whatever it yields.
 */
package de.talrato.c24.platform.data

internal suspend fun PromotionTilesRepositoryImpl.`delegatingSerializable`() =
    this@`delegatingSerializable`.refreshPromotionTiles()
