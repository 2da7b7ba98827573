/*
 * Shared delete statement that keeps only the 10 newest global_search_history rows by created_at.
 * For example, with 12 rows stored, the 2 oldest are removed, and with 10 or fewer nothing is
 * deleted.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class HistoryTrimStatement extends SharedSQLiteStatement {
    public HistoryTrimStatement(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM global_search_history WHERE ROWID NOT IN (SELECT ROWID FROM global_search_history ORDER BY created_at DESC LIMIT 10)";
    }
}
