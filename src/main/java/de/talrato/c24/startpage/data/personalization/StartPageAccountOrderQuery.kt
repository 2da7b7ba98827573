/*
 * Runs a Room query against the DAO's database and turns the first row into an account order
 * entity, decoding the order from JSON.
 */
package de.talrato.c24.startpage.data.personalization

import androidx.room.RoomSQLiteQuery
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.startpage.converters.AccountOrderTypeToken
import java.util.concurrent.Callable

class StartPageAccountOrderQuery(
    val dao: StartPageAccountOrderDaoImpl,
    val query: RoomSQLiteQuery
) : Callable<StartPageAccountOrderEntity?> {
    override fun call(): StartPageAccountOrderEntity? {
        val cursor = androidx.room.util.query(
            dao.database,
            query,
            false
        )
        try {
            // Only the first row is read, so with no rows the result is null.
            val result = if (cursor.moveToFirst()) {
                val id = cursor.getInt(0)
                // Column 1 holds the account order as JSON
                val accountOrder = if (cursor.isNull(1)) {
                    null
                } else {
                    cursor.getString(1)
                }
                // The type token supplies the generic type that the JSON helper needs to rebuild
                // the order.
                val type = AccountOrderTypeToken().type
                val accountOrder1 = JsonUtils.fromJson<StartPagePersonalizationAccountOrder?>(
                    accountOrder,
                    type
                )
                StartPageAccountOrderEntity(id, accountOrder1)
            } else {
                null
            }
            return result
        } finally {
            // The cursor closes even when reading or parsing throws.
            cursor.close()
        }
    }

    /**
     * Returns the query to Room's pool once this object is garbage collected.
     */
    protected fun finalize() {
        query.release()
    }
}
