/*
 * Deletes all stored category transactions through the repository's DAO.
 */
package de.talrato.c24.insights.data

class ClearTransactionsAction(private val store: InsightsRepository) {
  suspend operator fun invoke() {
    store.categoryTransactionsDao.clearAll()
  }
}
