/*
 * Shared Room statement that deletes every row of new_cashback_transactions; it binds no
 * arguments, and SharedSQLiteStatement lets the compiled statement be reused between calls.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CashbackTransactionClearAdapter extends SharedSQLiteStatement {
    public CashbackTransactionClearAdapter(CashbackDatabaseImpl cashbackDatabaseImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM new_cashback_transactions";
    }
}
