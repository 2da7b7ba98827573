/*
 * Binds one UserCashFlowEntity to a Room insert into user_cash_flow, which
 * UserCashFlowInsertCallable runs. bind fills 13 placeholders in column order: cash flow lists
 * become JSON through the DAO's insightsConverter, id lists become text through
 * databaseConverters, and nullable values become NULL. The encoding matches the update and delete
 * adapters, so their WHERE clauses can find rows written here.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.List;

public final class UserCashFlowInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Owning DAO, read in bind for its insightsConverter and databaseConverters.
     */
    public final CashFlowDao dao;

    public UserCashFlowInsertAdapter(CashFlowDao cashFlowDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashFlowDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        UserCashFlowEntity entity = (UserCashFlowEntity) item;
        ContractJsonConverter contractJsonConverter = this.dao.insightsConverter;
        List incomeCashFlows = entity.incomeCashFlows;
        contractJsonConverter.getClass();
        // The income and spending cash flow lists become JSON text in columns 1 and 3.
        String incomeJson = ContractJsonConverter.toJsonString(incomeCashFlows);
        if (incomeJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, incomeJson);
        }
        // Percentages are nullable Double values. null binds NULL, and otherwise the unboxed value
        // is stored, so 12.5 is stored as the REAL 12.5.
        Double incomePercentage = entity.incomePercentage;
        if (incomePercentage == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, incomePercentage);
        }
        this.dao.insightsConverter.getClass();
        String spendingJson = ContractJsonConverter.toJsonString(entity.spendingCashFlows);
        if (spendingJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, spendingJson);
        }
        Double spendingPercentage = entity.spendingPercentage;
        if (spendingPercentage == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, spendingPercentage);
        }
        // Start and end dates are bound without null checks.
        statement.bindString(5, entity.startDate);
        statement.bindString(6, entity.endDate);
        // The time span type is stored as text from CashFlowDao.timeSpanTypeToString. The update
        // and delete adapters use the same text in their WHERE clauses.
        statement.bindString(7, CashFlowDao.timeSpanTypeToString(entity.timeSpanType));
        this.dao.databaseConverters.getClass();
        String internalIds = DatabaseConverters.fromStringList(entity.internalIds);
        if (internalIds == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, internalIds);
        }
        String externalIds = DatabaseConverters.fromStringList(entity.externalIds);
        if (externalIds == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, externalIds);
        }
        // The three amounts are primitives and are always bound as REAL.
        statement.bindDouble(10, entity.totalAmount);
        statement.bindDouble(11, entity.incomeAmount);
        statement.bindDouble(12, entity.spendingAmount);
        // needs_update is stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(13, entity.needsUpdate ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE turns an insert that breaks a table constraint into a no-op without an error,
        // and the existing row is kept.
        return "INSERT OR IGNORE INTO `user_cash_flow` (`income_cash_flows`,`income_percentage`,`spending_cash_flows`,`spending_percentage`,`start_date`,`end_date`,`time_span_type`,`internal_ids`,`external_ids`,`total_amount`,`income_amount`,`spending_amount`,`needs_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
