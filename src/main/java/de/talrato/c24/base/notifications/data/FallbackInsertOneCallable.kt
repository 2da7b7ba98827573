package de.talrato.c24.base.notifications.data

import java.util.concurrent.Callable

/**
 * Second step of the retrying insert: overwrites the stored row of a notification whose insert was
 * ignored, in its own transaction.
 */
internal class FallbackInsertOneCallable(
    private val dao: NotificationDaoImpl,
    private val notification: NotificationEntity,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.updateAdapter.handle(notification)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
