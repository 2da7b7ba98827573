/*
 * Room insertion adapter that writes one app update process result row, binding all five columns
 * in the column order of its INSERT statement.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppUpdateResultInsertAdapter extends EntityInsertionAdapter {
    public final UpdateTrackerDaoImpl dao;

    public AppUpdateResultInsertAdapter(UpdateTrackerDaoImpl updateTrackerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = updateTrackerDaoImpl;
    }

    /**
     * OR IGNORE makes SQLite skip a conflicting row instead of failing, and Room then reports -1
     * as that row's id.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `app_update_processes_result` (`subscriberName`,`success`,`type`,`versionFrom`,`versionTo`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AppUpdateProcessResultEntity entity = (AppUpdateProcessResultEntity) obj;
        statement.bindString(1, entity.subscriberName);
        // success is stored as an integer, 1 for true and 0 for false, which getFailedResults
        // reads back with != 0.
        statement.bindLong(2, entity.success ? 1L : 0L);
        statement.bindString(3, UpdateTrackerDaoImpl.enumToString(this.dao, entity.type));
        statement.bindLong(4, entity.versionFrom);
        statement.bindLong(5, entity.versionTo);
    }
}
