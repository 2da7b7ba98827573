/*
 * Inserts the query into search history as a new timestamped entry. Beforehand, an earlier entry
 * that matches ignoring case is passed to upsertOne. It then counts the resulting entries to
 * decide whether the DAO's getFeature call runs.
 */
package de.talrato.c24.globalsearch.data

internal class SaveSearchHistoryEntry(
    private val repository: GlobalSearchRepositoryImpl,
    private val query: String
) {

    suspend operator fun invoke() {
        val current = repository.globalSearchHistoryDao.loadHistory()

        val currentAmount = current.size
        // Both sides are lowercased, so entries differing only in letter case count as the same
        // query. Only the first match is used.
        val existing = current.firstOrNull {
            it.historyEntry.lowercase() == query.lowercase()
        }

        // For example, ten stored entries with no match give 11, which is above ten.
        val amount = if (existing != null) {
            repository.globalSearchHistoryDao.upsertOne(existing)
            currentAmount - 1
        } else {
            currentAmount
        } + 1

        val now = repository.timeSynchronizer.now().time

        repository.globalSearchHistoryDao.insertOne(
            GlobalSearchHistoryEntity(
                historyEntry = query,
                createdAt = now
            )
        )

        // Trim the history once it holds more than ten entries
        if (amount > 10) {
            repository.globalSearchHistoryDao.getFeature()
        }
    }
}
