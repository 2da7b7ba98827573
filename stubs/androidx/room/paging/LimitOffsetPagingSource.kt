/*
 * Stand-in for LimitOffsetPagingSource of androidx.room:room-paging, which no registry here serves: pages a Room query
 * through LIMIT/OFFSET and invalidates itself when one of the observed tables changes. Subclasses turn a page's
 * cursor into items (convertRows).
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        // Count and page run as two separate queries with no transaction around them, unlike
        // Room's own class, which reads the count and the initial page inside one transaction.
        val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
        val items = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset") { convertRows(it) }
        LoadResult.Page(
            data = items,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (offset + items.size < count) offset + items.size else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - offset - items.size),
        )
    }

    private fun <T> query(sql: String, read: (Cursor) -> T): T {
        val statement = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        statement.copyArgumentsFrom(sourceQuery)
        try {
            return db.query(statement, null).use(read)
        } finally {
            statement.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
