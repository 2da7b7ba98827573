/*
 * Room database definition at schema version 1 that exposes one DAO, NotificationCenterDao;
 * PlatformDatabase_Impl provides the concrete subclass.
 */
package de.talrato.c24.platform.data;

import androidx.room.TypeConverters;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
@TypeConverters
@Database(version = 1)
public abstract class PlatformDatabase extends RoomDatabase {
    public abstract NotificationCenterDao notificationCenterDao();
}
