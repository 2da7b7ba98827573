/*
 * Rewrites every column of an existing notification row from a
 * NotificationCenterNotificationEntity, as a Room update adapter. bind fills placeholders 1 to 12
 * with the new values in column order and placeholder 13 with the uuid that selects the row. The
 * boolean is converted to 0 or 1 and the dates through ConverterUtils.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final NotificationCenterDaoImpl this$0;

    public NotificationUpdateAdapter(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = notificationCenterDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        NotificationCenterNotificationEntity entity = (NotificationCenterNotificationEntity) value;
        // Placeholders 1 to 12 follow the SET list in createQuery one to one, so the two must
        // change together.
        statement.bindString(1, entity.notificationUuid);
        statement.bindString(2, entity.templateUuid);
        statement.bindString(3, entity.title);
        statement.bindString(4, entity.text);
        statement.bindString(5, entity.imageUrlLight);
        statement.bindString(6, entity.imageUrlDark);
        statement.bindString(7, entity.deeplink);
        // true binds 1 and false binds 0.
        statement.bindLong(8, entity.markedRead ? 1L : 0L);
        // A null date binds SQL NULL, so updating with an entity whose date is null clears that
        // column; the other dates work the same way.
        Long timestamp = ConverterUtils.toTimestamp(entity.createdDate);
        if (timestamp == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, timestamp.longValue());
        }
        Long timestamp2 = ConverterUtils.toTimestamp(entity.seenDate);
        if (timestamp2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, timestamp2.longValue());
        }
        Long timestamp3 = ConverterUtils.toTimestamp(entity.openDate);
        if (timestamp3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, timestamp3.longValue());
        }
        Long timestamp4 = ConverterUtils.toTimestamp(entity.archivedDate);
        if (timestamp4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, timestamp4.longValue());
        }
        // Placeholder 13 is the WHERE uuid. It binds the same value as placeholder 1, so the row
        // is found by its uuid and its uuid column keeps that value.
        statement.bindString(13, entity.notificationUuid);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement with an error when a change breaks a constraint,
        // instead of skipping or replacing rows.
        return "UPDATE OR ABORT `notification_center_notifications` SET `notification_uuid` = ?,`template_uuid` = ?,`title` = ?,`text` = ?,`image_url_light` = ?,`image_url_dark` = ?,`deeplink` = ?,`marked_read` = ?,`created_date` = ?,`seen_date` = ?,`open_date` = ?,`archived_date` = ? WHERE `notification_uuid` = ?";
    }
}
