/*
 * Room update adapter that writes every column of a LogicalCardDataEntity over the
 * logical_card_data row with the same id. bind fills ten placeholders: the first nine set the
 * columns in query order, and the tenth is the WHERE key, so the id is written back onto itself.
 * Column values are converted the same way as in LogicalCardDataInsertionAdapter.
 */
package de.talrato.c24.base.data.banking.card

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class LogicalCardDataUpdateAdapter(val converters: LogicalCardDaoImpl, database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<LogicalCardDataEntity>(database) {

    override fun createQuery(): String {
        // OR ABORT makes a constraint violation undo this statement's changes and raise an error,
        // while earlier statements in the same transaction stay.
        return "UPDATE OR ABORT `logical_card_data` SET `id` = ?,`card_number` = ?,`card_status` = ?,`card_type` = ?" +
            ",`subtype` = ?,`label` = ?,`account_number` = ?,`features` = ?,`card_source` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: LogicalCardDataEntity) {
        statement.bindLong(1, entity.entityId)
        if (entity.cardNumber == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.cardNumber)
        }
        if (entity.cardStatus == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.cardStatus.name)
        }
        if (entity.cardType == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.cardType.name)
        }
        if (entity.cardSubType == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.cardSubType)
        }
        if (entity.cardLabel == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.cardLabel)
        }
        statement.bindString(7, entity.accountNumber)

        val tmpFeatures = GsonInstrumentation.toJson(Gson(), entity.features)
        if (tmpFeatures == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, tmpFeatures)
        }

        if (entity.cardSource == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, LogicalCardDaoImpl.cardIssuerSourceToString(converters, entity.cardSource))
        }
        // Placeholder 10 is the WHERE id; reusing entityId means the row is found by the id it
        // already has.
        statement.bindLong(10, entity.entityId)
    }

}
