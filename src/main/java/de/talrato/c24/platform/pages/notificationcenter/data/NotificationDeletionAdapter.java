/*
 * Deletes one notification row per entity, matched by uuid, as a Room deletion adapter whose
 * single placeholder receives the entity's notificationUuid.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public NotificationDeletionAdapter(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Only the uuid is bound, so no other field of the entity affects which row is deleted; an
        // entity whose uuid matches no row deletes nothing.
        statement.bindString(1, ((NotificationCenterNotificationEntity) value).notificationUuid);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `notification_center_notifications` WHERE `notification_uuid` = ?";
    }
}
