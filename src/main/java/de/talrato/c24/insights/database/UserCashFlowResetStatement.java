/*
 * Reusable Room statement that sets needs_update on every user_cash_flow row to the value the
 * caller binds to its single placeholder.
 */
package de.talrato.c24.insights.database;

public final class UserCashFlowResetStatement extends androidx.room.SharedSQLiteStatement {
    public UserCashFlowResetStatement(CashFlowDao cashFlowDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE user_cash_flow SET needs_update = ?";
    }
}
