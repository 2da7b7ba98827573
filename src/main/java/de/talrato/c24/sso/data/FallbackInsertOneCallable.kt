package de.talrato.c24.sso.data

import de.talrato.c24.sso.data.network.SsoDataEntity
import java.util.concurrent.Callable

/**
 * Second step of the retrying insert: overwrites the stored row whose insert was ignored, in its
 * own transaction.
 */
internal class FallbackInsertOneCallable(
    private val dao: SsoDaoImpl,
    private val entity: SsoDataEntity,
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__updateAdapterOfSsoDataEntity.handle(entity)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
