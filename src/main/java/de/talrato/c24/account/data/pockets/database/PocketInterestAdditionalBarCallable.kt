/*
 * Runs a Room query and turns each cursor row into a PocketInterestAdditionalBarEntity. It reads
 * three columns by position, with column 1 holding JSON for the bar info. The cursor is closed
 * after the read, and the query is released only when this object is finalized.
 */
package de.talrato.c24.account.data.pockets.database

import androidx.room.RoomSQLiteQuery
import de.talrato.c24.account.data.PocketInterestAdditionalBarInfoTypeToken
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarInfo
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
internal class PocketInterestAdditionalBarCallable(
    private val __db: PocketInterestAdditionalBarInfoDao,
    private val __query: RoomSQLiteQuery,
) : Callable<List<PocketInterestAdditionalBarEntity>> {
    @Throws(Throwable::class)
    override fun call(): List<PocketInterestAdditionalBarEntity> {
        // The false argument leaves the cursor unwrapped by cancellation, and the call runs on
        // whatever thread invokes call().
        val cursor = androidx.room.util.query(__db.__db, __query, false)
        try {
            // Every row becomes one entity; an empty result gives an empty list.
            val result = ArrayList<PocketInterestAdditionalBarEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns are taken by index, so the query must select the id first, the JSON info
                // second and the stars text third.
                val __testIdResult = cursor.getInt(0)
                var tmp: String?
                if (cursor.isNull(1)) {
                    tmp = null
                } else {
                    tmp = cursor.getString(1)
                }
                // A null column gives a null string, which JsonUtils parses against the type token
                // to build the nullable info object.
                val _tmp = JsonUtils.fromJson<PocketInterestAdditionalBarInfo?>(tmp, PocketInterestAdditionalBarInfoTypeToken().type)
                val starsInfoResult: String
                // This column has no null check and is kept in a non-null String.
                starsInfoResult = cursor.getString(2)
                result.add(PocketInterestAdditionalBarEntity(__testIdResult, _tmp, starsInfoResult))
            }
            return result
        } finally {
            // Closing in finally frees the cursor even when JSON parsing or a column read throws.
            cursor.close()
        }
    }

    /**
     * The query object is released here rather than after call(), so it stays usable across
     * repeated calls until garbage collection.
     */
    protected fun finalize() {
        __query.release()
    }
}
