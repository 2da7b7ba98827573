/*
 * Room insert adapter for contact_book. createQuery supplies an INSERT OR IGNORE over seven
 * columns and bind fills the seven placeholders from a ContactBookEntity, so a row that breaks a
 * table constraint is skipped instead of raising an error.
 */
package de.talrato.c24.payment.contact.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;

public final class ContactInsertAdapter extends EntityInsertionAdapter {
    public final ContactDaoImpl2 dao;

    public ContactInsertAdapter(ContactDaoImpl2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ContactBookEntity entity = (ContactBookEntity) value;
        // Placeholder numbers 1 to 7 follow the column list in createQuery; changing either one
        // means changing both.
        statement.bindString(1, entity.phoneNumber);
        if (entity.hashPhoneNumber == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.hashPhoneNumber);
        }
        statement.bindString(3, entity.iban);
        if (entity.name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.name);
        }
        statement.bindLong(5, (long) entity.unseenMessageCounter);
        // The date is stored as the Long that ConverterUtils returns, or as NULL when that result
        // is null.
        Long _tmp = ConverterUtils.toTimestamp(entity.lastMessage);
        if (_tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) _tmp.longValue());
        }
        ContactImage contactImage = entity.contactImage;
        String _tmp2;
        // A present image is serialized to JSON with a new Gson instance through the
        // instrumentation wrapper; a missing image stores NULL.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `contact_book` (`phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`,`last_message_date`,`image`) VALUES (?,?,?,?,?,?,?)";
    }
}
