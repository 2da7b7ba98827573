/*
 * Delete adapter for global_search_history. It matches rows solely on history_entry, binding the
 * entity's entry text into the single placeholder.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryDeleteAdapter(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Because the entry text is the whole match key, every row with that text is deleted.
        statement.bindString(1, ((GlobalSearchHistoryEntity) obj).historyEntry);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `global_search_history` WHERE `history_entry` = ?";
    }
}
