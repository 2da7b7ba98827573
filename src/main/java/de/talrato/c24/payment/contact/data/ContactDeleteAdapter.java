/*
 * Room delete adapter for contact_book that matches rows by iban alone. bind puts only the
 * entity's iban into the single placeholder, so the other fields of the passed contact play no
 * part.
 */
package de.talrato.c24.payment.contact.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ContactDeleteAdapter(ContactDaoImpl2 dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindString(1, ((ContactBookEntity) value).iban);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contact_book` WHERE `iban` = ?";
    }
}
