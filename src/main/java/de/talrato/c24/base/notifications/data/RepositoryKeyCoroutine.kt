/*
 * Asks the repository's overview DAO to delete by the given key.
 */
package de.talrato.c24.base.notifications.data

internal class RepositoryKeyCoroutine(
    private val repository: NotificationRepositoryImpl,
    private val key: String
) {
    operator fun invoke() {
        repository.overviewDao.deleteByKey(key)
    }
}
