/*
 * Passes both optional arguments, each null by default, straight to load.
 */
package de.talrato.c24.platform.data

internal suspend fun PromotionTilesRepositoryImpl.`loadContinuation`(
  first: Any? = null,
  second: Any? = null,
) = load(first, second)
