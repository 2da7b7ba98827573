/*
 * Binds one UserCashFlowEntity to a Room update of user_cash_flow. The update rewrites all 13
 * columns of the row whose time span type, internal ids and external ids equal the entity's.
 * Values are encoded as in UserCashFlowInsertAdapter: cash flow lists as JSON, id lists as text,
 * the time span type through CashFlowDao.timeSpanTypeToString and needs_update as 1 or 0. The
 * three key values are then bound a second time for the WHERE clause.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.List;

public final class UserCashFlowUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Owning DAO, read for its insightsConverter and databaseConverters.
     */
    public final CashFlowDao dao;

    public UserCashFlowUpdateAdapter(CashFlowDao cashFlowDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashFlowDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        UserCashFlowEntity entity = (UserCashFlowEntity) item;
        ContractJsonConverter contractJsonConverter = this.dao.insightsConverter;
        List incomeCashFlows = entity.incomeCashFlows;
        contractJsonConverter.getClass();
        // The income and spending lists become JSON in columns 1 and 3, and a null result binds
        // NULL.
        String incomeJson = ContractJsonConverter.toJsonString(incomeCashFlows);
        if (incomeJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, incomeJson);
        }
        // Nullable percentages bind NULL or their unboxed double value.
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
        // timeSpanType and both id lists are kept in locals because each is bound twice: as new
        // values in 7 to 9 and as WHERE keys in 14 to 16.
        TimeSpanType timeSpanType = entity.timeSpanType;
        statement.bindString(7, CashFlowDao.timeSpanTypeToString(timeSpanType));
        this.dao.databaseConverters.getClass();
        List internalIds = entity.internalIds;
        String internalIdsJson = DatabaseConverters.fromStringList(internalIds);
        if (internalIdsJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, internalIdsJson);
        }
        List externalIds = entity.externalIds;
        String externalIdsJson = DatabaseConverters.fromStringList(externalIds);
        if (externalIdsJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, externalIdsJson);
        }
        // The amounts are primitives and are always bound, and needs_update is written as 1 for
        // true and 0 for false.
        statement.bindDouble(10, entity.totalAmount);
        statement.bindDouble(11, entity.incomeAmount);
        statement.bindDouble(12, entity.spendingAmount);
        statement.bindLong(13, entity.needsUpdate ? 1L : 0L);
        // Key columns of the WHERE clause
        statement.bindString(14, CashFlowDao.timeSpanTypeToString(timeSpanType));
        // The WHERE keys are built from the entity's own values, so the update targets the row
        // whose key equals the entity's current key. Changing a key field in the entity therefore
        // matches a different row or none.
        String whereInternalIds = DatabaseConverters.fromStringList(internalIds);
        // A null key binds NULL, and `internal_ids = NULL` matches no row, so the update then
        // changes nothing. The same holds for external ids.
        if (whereInternalIds == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, whereInternalIds);
        }
        String whereExternalIds = DatabaseConverters.fromStringList(externalIds);
        if (whereExternalIds == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, whereExternalIds);
        }
    }

    @Override
    public final String createQuery() {
        // With UPDATE OR ABORT, a constraint violation raises an error and undoes this statement's
        // changes, unlike the OR IGNORE inserts. Placeholders 1 to 13 are the SET values and 14 to
        // 16 the keys. An entity with time span type T updates the row whose time_span_type holds
        // T's text and whose id columns equal its encoded lists.
        return "UPDATE OR ABORT `user_cash_flow` SET `income_cash_flows` = ?,`income_percentage` = ?,`spending_cash_flows` = ?,`spending_percentage` = ?,`start_date` = ?,`end_date` = ?,`time_span_type` = ?,`internal_ids` = ?,`external_ids` = ?,`total_amount` = ?,`income_amount` = ?,`spending_amount` = ?,`needs_update` = ? WHERE `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
    }
}
