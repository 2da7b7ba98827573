/*
 * Binds a CustomerBalanceEntity to an INSERT OR IGNORE statement for customer_balances. Room's
 * base class calls bind once per entity, so the field-to-parameter order here must match the
 * column list in createQuery.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerBalanceInsertAdapter extends EntityInsertionAdapter {
    public CustomerBalanceInsertAdapter(CustomerBalanceDaoImpl customerBalanceDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        CustomerBalanceEntity entity = (CustomerBalanceEntity) item;
        // Parameters are 1-based: 1 is id, and 2 to 6 follow the column list in createQuery.
        statement.bindLong(1, entity.id);
        String balance = entity.balance;
        // A null field binds SQL NULL, since bindString is only for non-null text.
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
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE makes a row that would violate a constraint be skipped instead of raising an
        // error, so the statement still succeeds and the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `customer_balances` (`id`,`balance`,`total_balance`,`customer_pockets_total_balance`,`customer_external_accounts_total_balance`,`customer_shared_total_balance`) VALUES (?,?,?,?,?,?)";
    }
}
