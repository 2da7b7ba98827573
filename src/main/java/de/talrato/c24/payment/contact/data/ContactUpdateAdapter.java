/*
 * Room update adapter for contact_book. createQuery writes all seven columns of the row whose iban
 * equals the eighth placeholder, and bind fills the placeholders from a ContactBookEntity. OR
 * ABORT makes a constraint violation undo this statement's changes and throw.
 */
package de.talrato.c24.payment.contact.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;

public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ContactDaoImpl2 dao;

    public ContactUpdateAdapter(ContactDaoImpl2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ContactBookEntity entity = (ContactBookEntity) value;
        // Placeholders 1 to 7 follow the SET list and 8 the WHERE clause; a column added to the
        // query needs a matching bind here.
        statement.bindString(1, entity.phoneNumber);
        if (entity.hashPhoneNumber == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.hashPhoneNumber);
        }
        // The iban is read once and bound to both 3 and 8, so the SET leaves it unchanged and an
        // update never moves a contact to another iban. A contact whose iban has no row updates
        // nothing.
        String iban = entity.iban;
        statement.bindString(3, iban);
        if (entity.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.name);
        }
        statement.bindLong(5, (long) entity.unseenMessageCounter);
        Long _tmp = ConverterUtils.toTimestamp(entity.lastMessage);
        if (_tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) _tmp.longValue());
        }
        ContactImage contactImage = entity.contactImage;
        String _tmp2;
        // The image is stored as Gson JSON and the date as a Long, the same forms the insert
        // adapter writes, so reads map both the same way.
        if (contactImage != null) {
            _tmp2 = GsonInstrumentation.toJson(new Gson(), contactImage);
        } else {
            _tmp2 = null;
        }
        if (_tmp2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp2);
        }
        statement.bindString(8, iban);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `contact_book` SET `phone_number` = ?,`hash_phone_number` = ?,`iban` = ?,`name` = ?,`unseen_message_counter` = ?,`last_message_date` = ?,`image` = ? WHERE `iban` = ?";
    }
}
