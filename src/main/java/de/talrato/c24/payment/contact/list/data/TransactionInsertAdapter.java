/*
 * Writes ContactTransactionEntity rows into contact_transaction. Room compiles createQuery once
 * and calls bind for each entity, filling the thirteen placeholders in order. Nullable fields go
 * through the two bindNullable overloads, so a null becomes SQL NULL. Status is turned into JSON,
 * and dates become timestamps, before they are bound.
 */
package de.talrato.c24.payment.contact.list.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;
import de.talrato.c24.base.database.DatabaseConverters;

/**
 * Room insert adapter for ContactTransactionEntity. A row whose key is already stored is left as it
 * is, and its insert reports row id -1.
 */
public final class TransactionInsertAdapter extends EntityInsertionAdapter {
    public final ContactTransactionDao2 dao;

    public TransactionInsertAdapter(ContactTransactionDao2 contactTransactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contactTransactionDao2;
    }

    @Override
    public final String createQuery() {
        // The column list and the bind indices 1 to 13 in bind follow the same order that readRows
        // reads with indices 0 to 12.
        return "INSERT OR IGNORE INTO `contact_transaction` (`id`,`iban`,`instructed_id`,`user_phone_number`,`from_phone_number`,`amount`,`status`,`purpose`,`date`,`expires_at`,`name`,`position`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ContactTransactionEntity entity = (ContactTransactionEntity) obj;
        // The id, instructed id and position are bound with bindString and no null check, unlike
        // every other field.
        statement.bindString(1, entity.id);
        bindNullable(statement, 2, entity.iban);
        statement.bindString(3, entity.instructedId);
        bindNullable(statement, 4, entity.userPhoneNumber);
        bindNullable(statement, 5, entity.fromPhoneNumber);
        bindNullable(statement, 6, entity.amount);
        // Status is stored as Gson JSON, as the update adapter writes it.
        bindNullable(statement, 7, entity.status != null ? new Gson().toJson(entity.status) : null);
        bindNullable(statement, 8, entity.purpose);
        // toTimestamp's result takes the Long overload, so a null date or expiry is stored as NULL
        // rather than a number.
        bindNullable(statement, 9, ConverterUtils.toTimestamp(entity.date));
        bindNullable(statement, 10, ConverterUtils.toTimestamp(entity.expiresAt));
        bindNullable(statement, 11, entity.name);
        statement.bindString(12, ContactTransactionDao2.messageTypeToString(this.dao, entity.position));
        // The converted source takes the String overload, so a null result is bound as NULL.
        bindNullable(statement, 13, DatabaseConverters.INSTANCE.fromContactEnum(entity.source));
    }

    /**
     * Calls bindNull for a null value, so bindString is only ever given a value.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Unboxes the value only after the null check, so a null Long never reaches bindLong.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
