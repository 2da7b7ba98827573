/*
 * Binds a CustomerBalanceEntity to an UPDATE OR ABORT statement that overwrites every column of
 * the row with the same id. The fallback callables reach it through handle and handleMultiple,
 * which Room runs once per entity.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerBalanceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CustomerBalanceUpdateAdapter(CustomerBalanceDaoImpl customerBalanceDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        CustomerBalanceEntity entity = (CustomerBalanceEntity) item;
        // Parameter 1 is SET id, so the id is rewritten to its own value.
        statement.bindLong(1, entity.id);
        String balance = entity.balance;
        // Null fields bind SQL NULL, so a null in the entity clears the stored column.
        if (balance == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, balance);
        }
        String totalBalance = entity.totalBalance;
        if (totalBalance == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, totalBalance);
        }
        String pocketTotalBalance = entity.pocketTotalBalance;
        if (pocketTotalBalance == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, pocketTotalBalance);
        }
        String externalAccountTotalBalance = entity.externalAccountTotalBalance;
        if (externalAccountTotalBalance == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, externalAccountTotalBalance);
        }
        String customerSharedTotalBalance = entity.customerSharedTotalBalance;
        if (customerSharedTotalBalance == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, customerSharedTotalBalance);
        }
        // Parameter 7 fills the WHERE clause with the same id; an id with no stored row updates
        // nothing, and handle then counts zero affected rows.
        statement.bindLong(7, entity.id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement, undo its changes and raise an
        // error.
        return "UPDATE OR ABORT `customer_balances` SET `id` = ?,`balance` = ?,`total_balance` = ?,`customer_pockets_total_balance` = ?,`customer_external_accounts_total_balance` = ?,`customer_shared_total_balance` = ? WHERE `id` = ?";
    }
}
