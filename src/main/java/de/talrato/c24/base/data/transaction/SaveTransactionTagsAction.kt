/*
 * Wraps each tag in a SeenTransactionEntity and inserts that same list into both the seen and
 * migration DAOs.
 */
package de.talrato.c24.base.data.transaction

suspend fun TransactionRepositoryImpl.saveTransactionTags(tags: List<String>) {
    val entities = tags.map { SeenTransactionEntity(it) }
    seenTransactionDao.insertAll(entities)
    seenTransactionMigrationDao.insertAll(entities)
}
