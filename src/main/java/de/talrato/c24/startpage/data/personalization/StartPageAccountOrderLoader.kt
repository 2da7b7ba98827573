/*
 * Runs one prepared Room query on the DAO's database and maps its first row to a
 * StartPageQuickActionEntity, returning null when the result is empty; the prepared statement is
 * released only when this object is finalized.
 */
package de.talrato.c24.startpage.data.personalization

import androidx.room.RoomSQLiteQuery
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.startpage.converters.QuickActionListTypeToken
import java.util.concurrent.Callable

@Suppress("unused")
class StartPageAccountOrderLoader(
    private val dao: StartPageQuickActionDaoImpl,
    private val statement: RoomSQLiteQuery
) : Callable<StartPageQuickActionEntity?> {
    override fun call(): StartPageQuickActionEntity? {
        androidx.room.util.query(dao.database, statement, false).use { cursor ->
            if (!cursor.moveToFirst()) {
                return null
            }
            // Column 0 holds the id and column 1 the JSON list, which is read as null when that
            // column is null.
            val id = cursor.getInt(0)
            val quickActionsJson = if (cursor.isNull(1)) null else cursor.getString(1)
            val type = QuickActionListTypeToken().type

            return StartPageQuickActionEntity(
                id = id,
                quickActions = JsonUtils.fromJson(quickActionsJson, type)
            )
        }
    }

    protected fun finalize() {
        statement.release()
    }
}
