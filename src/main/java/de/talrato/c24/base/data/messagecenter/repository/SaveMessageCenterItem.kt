/*
 * Stores a pending message item by delegating to the DAO's tryInsertOne and returns that call's
 * result.
 */
package de.talrato.c24.base.data.messagecenter.repository

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity

class SaveMessageCenterItem(
    private val repository: MessageCenterRepositoryImpl,
    private val item: MessagePendingEntity
) {
    suspend operator fun invoke() = repository.messagePendingDao.tryInsertOne(item)
}
