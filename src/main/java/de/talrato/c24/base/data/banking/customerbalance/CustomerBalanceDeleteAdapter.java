/*
 * Room delete adapter that removes a customer_balances row by id, binding the entity's id as the
 * only parameter of its DELETE statement; handle and handleMultiple come from Room's base class.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerBalanceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CustomerBalanceDeleteAdapter(CustomerBalanceDaoImpl customerBalanceDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Parameter 1 is the WHERE id placeholder.
        statement.bindLong(1, ((CustomerBalanceEntity) item).id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `customer_balances` WHERE `id` = ?";
    }
}
