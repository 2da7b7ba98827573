/*
 * Writes NotificationCenterNotificationEntity objects into the notification table as a Room
 * insertion adapter. bind fills the twelve placeholders of createQuery in column order. It turns
 * the boolean into 0 or 1 and each Date into a nullable epoch number through ConverterUtils.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter {
    public final NotificationCenterDaoImpl this$0;

    public NotificationInsertionAdapter(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = notificationCenterDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object value) {
        NotificationCenterNotificationEntity entity = (NotificationCenterNotificationEntity) value;
        // Placeholder numbers match the column list in createQuery one to one, so adding or
        // reordering a column means changing both together.
        statement.bindString(1, entity.notificationUuid);
        statement.bindString(2, entity.templateUuid);
        statement.bindString(3, entity.title);
        statement.bindString(4, entity.text);
        statement.bindString(5, entity.imageUrlLight);
        statement.bindString(6, entity.imageUrlDark);
        statement.bindString(7, entity.deeplink);
        // true binds 1 and false binds 0, which matches the non-zero test used when rows are read
        // back.
        statement.bindLong(8, entity.markedRead ? 1L : 0L);
        // A null date gives a null timestamp, which binds SQL NULL instead of a number; the same
        // holds for the three dates that follow.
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
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR IGNORE skips a row that would break a table constraint, such as a key already
        // present, rather than failing. The existing row keeps its stored values, including
        // marked_read and the dates.
        return "INSERT OR IGNORE INTO `notification_center_notifications` (`notification_uuid`,`template_uuid`,`title`,`text`,`image_url_light`,`image_url_dark`,`deeplink`,`marked_read`,`created_date`,`seen_date`,`open_date`,`archived_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
