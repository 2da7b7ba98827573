/*
 * Room deletion adapter for app update process results. It supplies the DELETE statement and binds
 * an entity's key columns, subscriberName and type, with the type turned into its stored text by
 * UpdateTrackerDaoImpl.enumToString.
 */
package de.talrato.c24.platform.updatetracker;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppUpdateResultDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final UpdateTrackerDaoImpl dao;

    public AppUpdateResultDeleteAdapter(UpdateTrackerDaoImpl updateTrackerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = updateTrackerDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `app_update_processes_result` WHERE `subscriberName` = ? AND `type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AppUpdateProcessResultEntity entity = (AppUpdateProcessResultEntity) obj;
        statement.bindString(1, entity.subscriberName);
        statement.bindString(2, UpdateTrackerDaoImpl.enumToString(this.dao, entity.type));
    }
}
