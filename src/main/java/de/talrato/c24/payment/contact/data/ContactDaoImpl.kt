/*
 * Stores one unread-message counter per contact hash with raw SQL on the Room database's writable
 * connection. The insert attempt skips a row whose hash is already stored, and the fallback
 * overwrites that row. The companion helper in ContactBookEntryDao reads a counter through
 * getEntry and stores it plus one, so a stored 2 becomes 3 and a missing counter becomes 1.
 */
package de.talrato.c24.payment.contact.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import de.talrato.c24.base.data.ConverterUtils

/**
 * The ContactBookEntryDao of the migration database: reads and writes the unread-message counters in
 * contact_book_unread_messages.
 */
class ContactDaoImpl(@JvmField val __db: RoomDatabase) : ContactBookEntryDao() {

    /** Deletes contact_book rows by IBAN. */
    @JvmField
    val deleteAdapter = ContactDeleteAdapter(null, __db)

    /**
     * Column indexes 0 to 2 follow the SELECT order; use closes the cursor on the early null
     * return as well.
     */
    override fun getEntry(hashPhoneNumber: String): ContactBookUnreadMessagesEntity? =
        __db.query(
            "SELECT hash_phone_number, unseen_message_counter, last_message_date FROM $TABLE WHERE hash_phone_number = ?",
            arrayOf(hashPhoneNumber),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // A NULL last_message_date is handed to the converter as null instead of being read as
            // 0.
            ContactBookUnreadMessagesEntity(
                hashPhoneNumber = cursor.getString(0),
                unseenMessageCounter = cursor.getInt(1),
                lastMessage = ConverterUtils.fromTimestamp(if (cursor.isNull(2)) null else cursor.getLong(2)),
            )
        }

    /** Inserts the counter unless one is stored for the contact; -1 when it was left out. */
    override suspend fun tryInsertOne(input: Any?): Long =
        __db.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, (input as ContactBookUnreadMessagesEntity).values())

    /**
     * Inserts one at a time; the result list keeps input order, with -1 for each skipped row.
     */
    override suspend fun tryInsertAll(inputs: List<Any?>): List<Long> = inputs.map { tryInsertOne(it) }

    /** Overwrites the stored counter of the contact. */
    override suspend fun fallbackInsertOne(input: Any?) {
        val entity = input as ContactBookUnreadMessagesEntity
        // Only the row with this hash is changed; if none is stored, nothing is written.
        __db.openHelper.writableDatabase.update(
            TABLE,
            SQLiteDatabase.CONFLICT_REPLACE,
            entity.values(),
            "hash_phone_number = ?",
            arrayOf(entity.hashPhoneNumber),
        )
    }

    override suspend fun fallbackInsertAll(inputs: List<Any?>) = inputs.forEach { fallbackInsertOne(it) }

    private fun ContactBookUnreadMessagesEntity.values() = ContentValues().apply {
        put("hash_phone_number", hashPhoneNumber)
        put("unseen_message_counter", unseenMessageCounter)
        put("last_message_date", ConverterUtils.toTimestamp(lastMessage))
    }

    private companion object {
        const val TABLE = "contact_book_unread_messages"
    }
}
