/*
 * Runs the observeAll query for Room's Flow, re-executed on each table invalidation. It builds
 * each row the way getAll does and reuses the dao's contract type conversion, so the two read
 * paths fail in the same ways. It closes its cursor on every run but keeps the statement for the
 * next run.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import androidx.room.RoomSQLiteQuery
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.account.data.pockets.database.PocketCreationInfoTypeToken
import de.talrato.c24.account.data.pockets.database.PocketCreationInterestInfoTypeToken
import java.util.concurrent.Callable

class PocketCreationInfoQuery(
    val dao: PocketCreationInfoDao2,
    val statement: RoomSQLiteQuery,
) : Callable<ArrayList<PocketCreationInfoEntity>> {
    override fun call(): ArrayList<PocketCreationInfoEntity> {
        // Reads through the DAO's database, so it sees the same data the DAO writes.
        val cursor = androidx.room.util.query(dao.__db, statement, false)
        try {
            val result = ArrayList<PocketCreationInfoEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val contractUuid: String = cursor.getString(0)
                // An unknown contract type string throws and ends this emission with an error.
                val contractType = dao.contractTypeFromString(cursor.getString(1))
                val interestInfoJson: String? = if (cursor.isNull(2)) null else cursor.getString(2)
                // A null JSON result, including from a NULL column, throws IllegalStateException
                // naming the expected type.
                val interestInfo = checkNotNull(
                    JsonUtils.fromJson<PocketCreationInterestInfo>(interestInfoJson, PocketCreationInterestInfoTypeToken().type)
                ) {
                    "Expected NON-NULL 'de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInterestInfo', but it was NULL."
                }
                val pocketCreationInfoJson: String? = if (cursor.isNull(3)) null else cursor.getString(3)
                val pocketCreationInfo = checkNotNull(
                    JsonUtils.fromJson<PocketCreationInfo>(pocketCreationInfoJson, PocketCreationInfoTypeToken().type)
                ) {
                    "Expected NON-NULL 'de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfo', but it was NULL."
                }
                result.add(
                    PocketCreationInfoEntity(
                        contractUuid,
                        contractType,
                        interestInfo,
                        pocketCreationInfo,
                    )
                )
            }
            return result
        } finally {
            // Only the cursor is closed; the statement must stay valid because call runs again on
            // every change.
            cursor.close()
        }
    }

    /**
     * Releases the shared statement only once the garbage collector reclaims this object.
     */
    fun finalize() {
        statement.release()
    }
}
