/*
 * Room adapter that deletes authentication rows by reference: createQuery supplies the DELETE
 * statement and bind fills its single placeholder from each entity.
 */
package de.talrato.c24.sca.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;

public final class DeleteAuthenticationAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteAuthenticationAdapter(StrongCustomerAuthenticationDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Only reference is bound, so other entity fields do not affect which rows are removed; a
        // non-entity argument fails the cast with ClassCastException.
        statement.bindString(1, ((StrongCustomerAuthenticationEntity) entity).reference);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `strong_customer_authentication` WHERE `reference` = ?";
    }
}
