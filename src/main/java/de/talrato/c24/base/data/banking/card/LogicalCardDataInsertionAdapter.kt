/*
 * Room insertion adapter that writes a LogicalCardDataEntity into the logical_card_data table.
 * createQuery supplies the SQL, and bind fills its nine placeholders from one entity in column
 * order, so the two must change together. Nullable fields are bound as SQL NULL, enums by their
 * name, features as JSON text, and the card source through the DAO's converter.
 */
package de.talrato.c24.base.data.banking.card

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class LogicalCardDataInsertionAdapter(val converters: LogicalCardDaoImpl, database: RoomDatabase) :
    EntityInsertionAdapter<LogicalCardDataEntity>(database) {

    override fun createQuery(): String {
        // OR IGNORE makes SQLite skip a row that breaks a constraint, such as a key already
        // present, instead of failing the insert.
        return "INSERT OR IGNORE INTO `logical_card_data` (`id`,`card_number`,`card_status`,`card_type`,`subtype`" +
            ",`label`,`account_number`,`features`,`card_source`) VALUES (?,?,?,?,?,?,?,?,?)"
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

        // A new Gson is built on every bind, and the whole list is stored as one JSON string in a
        // single column.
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
    }
}
