/*
 * Clears the cached vertical overview data through the repository's DAO.
 */
package de.talrato.c24.insights.data

class ClearCacheAction(private val store: InsightsRepository) {
  suspend operator fun invoke() {
    store.verticalOverviewDataDao.clearCache()
  }
}
