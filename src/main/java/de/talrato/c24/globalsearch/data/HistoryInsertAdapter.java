/*
 * Insert adapter for global_search_history. It binds the entry text and the creation time,
 * converted to a timestamp by ConverterUtils. INSERT OR IGNORE makes SQLite skip a row that breaks
 * a constraint rather than failing the statement.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    public final GlobalSearchHistoryDaoImpl dao;

    public HistoryInsertAdapter(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = globalSearchHistoryDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        GlobalSearchHistoryEntity globalSearchHistoryEntity = (GlobalSearchHistoryEntity) obj;
        statement.bindString(1, globalSearchHistoryEntity.historyEntry);
        this.dao.dateConverter.getClass();
        // A null timestamp from the converter is stored as SQL NULL rather than as a number.
        Long timestamp = ConverterUtils.toTimestamp(globalSearchHistoryEntity.createdAt);
        if (timestamp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, timestamp);
        }
    }

    @Override
    public final String createQuery() {
        // Column order here fixes the bind indices used above: 1 is the entry and 2 is created_at.
        return "INSERT OR IGNORE INTO `global_search_history` (`history_entry`,`created_at`) VALUES (?,?)";
    }
}
