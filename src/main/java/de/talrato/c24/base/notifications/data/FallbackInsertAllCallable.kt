package de.talrato.c24.base.notifications.data

import java.util.concurrent.Callable

/**
 * Second step of the retrying insert for a list: overwrites the stored rows of the notifications
 * whose insert was ignored, all in one transaction.
 */
internal class FallbackInsertAllCallable(
    private val dao: NotificationDaoImpl,
    private val notifications: List<Any?>,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.updateAdapter.handleMultiple(notifications)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
