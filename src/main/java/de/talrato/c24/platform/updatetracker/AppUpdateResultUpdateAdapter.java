/*
 * Room update adapter that rewrites a stored result row. It finds the row by subscriberName and
 * type and overwrites all five columns from the same entity.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppUpdateResultUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UpdateTrackerDaoImpl dao;

    public AppUpdateResultUpdateAdapter(UpdateTrackerDaoImpl updateTrackerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = updateTrackerDaoImpl;
    }

    /**
     * OR ABORT makes a constraint failure abort the statement and throw, rather than skip the row
     * quietly as the insert adapter does.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `app_update_processes_result` SET `subscriberName` = ?,`success` = ?,`type` = ?,`versionFrom` = ?,`versionTo` = ? WHERE `subscriberName` = ? AND `type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AppUpdateProcessResultEntity entity = (AppUpdateProcessResultEntity) obj;
        statement.bindString(1, entity.subscriberName);
        statement.bindLong(2, entity.success ? 1L : 0L);
        statement.bindString(3, UpdateTrackerDaoImpl.enumToString(this.dao, entity.type));
        statement.bindLong(4, entity.versionFrom);
        statement.bindLong(5, entity.versionTo);
        // Parameters 6 and 7 bind the WHERE key from the same entity, so the key columns are set
        // to their own values and only success and the two versions can change.
        statement.bindString(6, entity.subscriberName);
        statement.bindString(7, UpdateTrackerDaoImpl.enumToString(this.dao, entity.type));
    }
}
