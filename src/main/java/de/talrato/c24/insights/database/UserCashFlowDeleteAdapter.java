/*
 * Room deletion adapter for user_cash_flow rows, matched on three key columns: time span type,
 * internal ids and external ids. bind writes the time span type as text through
 * CashFlowDao.timeSpanTypeToString and both id lists as text through DatabaseConverters, the same
 * encoding the insert and update adapters use.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.DatabaseConverters;

public final class UserCashFlowDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Owning DAO, read for its databaseConverters instance.
     */
    public final CashFlowDao dao;

    public UserCashFlowDeleteAdapter(CashFlowDao cashFlowDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashFlowDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        UserCashFlowEntity entity = (UserCashFlowEntity) item;
        statement.bindString(1, CashFlowDao.timeSpanTypeToString(entity.timeSpanType));
        this.dao.databaseConverters.getClass();
        String internalIds = DatabaseConverters.fromStringList(entity.internalIds);
        // When fromStringList returns null, NULL is bound. In SQL, `internal_ids = NULL` is never
        // true, so such an entity deletes no row, and the same holds for external ids.
        if (internalIds == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, internalIds);
        }
        String externalIds = DatabaseConverters.fromStringList(entity.externalIds);
        if (externalIds == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, externalIds);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_cash_flow` WHERE `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
    }
}
