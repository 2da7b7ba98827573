/*
 * Keeps only the newest cashback_points_transactions rows. The bound limit N keeps the N rows with
 * the latest date and deletes all others. As a shared statement it is compiled once and reused.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CashbackPointsTrimQuery extends SharedSQLiteStatement {
    public CashbackPointsTrimQuery(CashbackTransactionsDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // For example, with 10 rows and a limit of 3, seven rows are deleted. When rows tie on
        // date, which ones survive is not fixed.
        return "DELETE FROM cashback_points_transactions WHERE transaction_id NOT IN (SELECT transaction_id FROM cashback_points_transactions ORDER BY date DESC LIMIT ?)";
    }
}
