/*
 * Turns a ContactTransactionEntity into the arguments of a full-row UPDATE on contact_transaction,
 * keyed by both id and instructed_id. bind encodes status, dates, position and source through the
 * owning dao's converters and static mapper, so the stored values match what
 * ContactTransactionDao2 parses when reading rows back.
 */
package de.talrato.c24.payment.contact.list.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;
import de.talrato.c24.base.database.DatabaseConverters;

public final class ContactTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The owning dao, used only to reach its converters and the position mapper.
     */
    public final ContactTransactionDao2 dao;

    public ContactTransactionUpdateAdapter(ContactTransactionDao2 contactTransactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contactTransactionDao2;
    }

    @Override
    public final String createQuery() {
        // With OR ABORT a constraint conflict stops this statement and undoes its changes; a row
        // matching the id but holding another instructed_id is left untouched.
        return "UPDATE OR ABORT `contact_transaction` SET `id` = ?,`iban` = ?,`instructed_id` = ?,`user_phone_number` = ?,`from_phone_number` = ?,`amount` = ?,`status` = ?,`purpose` = ?,`date` = ?,`expires_at` = ?,`name` = ?,`position` = ?,`source` = ? WHERE `id` = ? AND `instructed_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ContactTransactionEntity contactTransactionEntity = (ContactTransactionEntity) obj;
        // Indices 1 to 13 follow the SET order; id and instructedId are bound without a null
        // check, so both must be present.
        statement.bindString(1, contactTransactionEntity.id);
        String iban = contactTransactionEntity.iban;
        if (iban == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iban);
        }
        statement.bindString(3, contactTransactionEntity.instructedId);
        String userPhoneNumber = contactTransactionEntity.userPhoneNumber;
        if (userPhoneNumber == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, userPhoneNumber);
        }
        String fromPhoneNumber = contactTransactionEntity.fromPhoneNumber;
        if (fromPhoneNumber == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromPhoneNumber);
        }
        String amount = contactTransactionEntity.amount;
        if (amount == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, amount);
        }
        this.dao.converters.getClass();
        ContactMoneyRequestStatus contactMoneyRequestStatus = contactTransactionEntity.status;
        // Status is stored as Gson JSON, matching updateStatus in the dao.
        String json = contactMoneyRequestStatus != null ? GsonInstrumentation.toJson(new Gson(), contactMoneyRequestStatus) : null;
        if (json == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, json);
        }
        String purpose = contactTransactionEntity.purpose;
        if (purpose == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, purpose);
        }
        this.dao.dateConverter.getClass();
        // Dates go in as timestamps from ConverterUtils; a null date or expiresAt binds NULL.
        Long timestamp = ConverterUtils.toTimestamp(contactTransactionEntity.date);
        if (timestamp == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, timestamp.longValue());
        }
        Long expiresAtTimestamp = ConverterUtils.toTimestamp(contactTransactionEntity.expiresAt);
        if (expiresAtTimestamp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, expiresAtTimestamp.longValue());
        }
        String name = contactTransactionEntity.name;
        if (name == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, name);
        }
        // messageTypeToString throws on a null or unrecognised position, aborting the bind before
        // the statement runs.
        statement.bindString(12, ContactTransactionDao2.messageTypeToString(this.dao, contactTransactionEntity.position));
        this.dao.converters.getClass();
        // The source enum is turned into text by fromContactEnum; a null result binds NULL.
        String source = DatabaseConverters.INSTANCE.fromContactEnum(contactTransactionEntity.source);
        if (source == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, source);
        }
        // WHERE clause: primary key columns
        statement.bindString(14, contactTransactionEntity.id);
        // Both key values are bound again after the SET values: with id 'a' and instructedId 'b',
        // SET id = 'a' and WHERE id = 'a' AND instructed_id = 'b', so the key is rewritten to
        // itself.
        statement.bindString(15, contactTransactionEntity.instructedId);
    }
}
