package de.talrato.c24.platform.data;

import androidx.room.Q1;
import androidx.room.RoomDatabase;
import androidx.room.b0;

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao;

import kotlin.Metadata;

/**
 * Room database exposing only the notification center DAO.
 */
@Metadata
@androidx.compose.runtime.internal.t
@Q1
@b0
public abstract class PlatformDatabase extends RoomDatabase {
    public abstract NotificationCenterDao notificationCenterDao();
}
