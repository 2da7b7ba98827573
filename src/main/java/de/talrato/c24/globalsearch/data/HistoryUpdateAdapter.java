/*
 * Update adapter for global_search_history. It rewrites history_entry and created_at for the row
 * whose history_entry equals the entity's entry text. UPDATE OR ABORT makes a constraint violation
 * stop the statement and undo its changes.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final GlobalSearchHistoryDaoImpl dao;

    public HistoryUpdateAdapter(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = globalSearchHistoryDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        GlobalSearchHistoryEntity globalSearchHistoryEntity = (GlobalSearchHistoryEntity) obj;
        statement.bindString(1, globalSearchHistoryEntity.historyEntry);
        this.dao.dateConverter.getClass();
        // A null timestamp is written as SQL NULL in created_at.
        Long timestamp = ConverterUtils.toTimestamp(globalSearchHistoryEntity.createdAt);
        if (timestamp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, timestamp);
        }
        // The WHERE value is the same entry text bound at index 1, so the match key stays
        // unchanged and only created_at effectively changes.
        statement.bindString(3, globalSearchHistoryEntity.historyEntry);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `global_search_history` SET `history_entry` = ?,`created_at` = ? WHERE `history_entry` = ?";
    }
}
