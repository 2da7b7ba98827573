package de.talrato.c24.sso.data

import de.talrato.c24.sso.data.network.SsoDataEntity
import java.util.concurrent.Callable

/**
 * Second step of the retrying insert for a list: overwrites the stored rows whose insert was
 * ignored, all in one transaction.
 */
internal class FallbackInsertAllCallable(
    private val dao: SsoDaoImpl,
    private val entities: List<Any?>,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__updateAdapterOfSsoDataEntity.handleMultiple(entities as List<SsoDataEntity>)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
