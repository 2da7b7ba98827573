/*
 * Forwards its type and item count to fetchPage, each defaulting to zero.
 */
package de.talrato.c24.platform.data

internal suspend fun PromotionTilesRepositoryImpl.`delegatingFetchPage`(
  type: Int = 0,
  itemCount: Int = 0,
) = fetchPage(type, itemCount)
