package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.annotation.P;
import androidx.room.B1;
import androidx.room.C1;
import androidx.room.RoomDatabase;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A Room DAO over one RoomDatabase. Each write call wraps a callable that runs against this
 * instance's adapters. The three adapters are built once here and shared by every call.
 */
public final class NotificationCenterDaoImpl extends NotificationCenterDao {

    public final RoomDatabase database;

    public final NotificationDeletionAdapter deleteAdapter;

    public final NotificationInsertionAdapter insertAdapter;

    public final MarkAllReadStatement updateAdapter;

    public final ConverterUtils converter = new ConverterUtils();


    public NotificationCenterDaoImpl(@P RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new NotificationInsertionAdapter(this, roomDatabase);
        new NotificationUpdateAdapter(this, roomDatabase);
        this.deleteAdapter = new NotificationDeletionAdapter(this, roomDatabase);
        this.updateAdapter = new MarkAllReadStatement(this, roomDatabase);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        return Z.c(this.database, new InsertNotificationCallable(this, (NotificationCenterNotificationEntity) entity), continuation);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object tryInsertAll(List list, Continuation continuation) {
        return Z.c(this.database, new InsertNotificationsCallable2(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        return Z.c(this.database, new SaveNotificationCallable(this, (NotificationCenterNotificationEntity) entity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return Z.c(this.database, new InsertNotificationsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        return t1.a(this.database, new DaoCallDispatcher(this, (NotificationCenterNotificationEntity) entity, 14), continuation);
    }

    /**
     * Callers must pass an ArrayList. Any other List implementation fails the cast with
     * ClassCastException before the database is touched.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        return t1.a(this.database, new DaoCallDispatcher(this, (ArrayList) list, 15), continuation);
    }

    @Override
    public final Object saveAll(ArrayList arrayList, Continuation continuation) {
        return Z.c(this.database, new UserHasAtLeastOneCardTicketCallable(this, arrayList), continuation);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object getSingleNotification(String str, Continuation continuation) {
        // This looks up the row by notification_uuid. str is bound to the single placeholder.
        C1 query = androidx.work.impl.model.e.g(C1.i, "SELECT * FROM notification_center_notifications WHERE `notification_uuid` = ?", 1, 1, str);
        return Z.b(this.database, androidx.compose.ui.unit.A.n(), new GetSingleNotificationCallable(this, query), continuation);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object deleteNotifications(List list, Continuation continuation) {
        // The query gets one placeholder per uuid in list. The bind loop below fills indices 1 to
        // size, so the SQL must carry exactly size placeholders. For example, three uuids bind at
        // 1, 2 and 3.
        StringBuilder builder = androidx.camera.core.impl.C.N("SELECT * FROM notification_center_notifications WHERE `notification_uuid` IN (");
        int size = list.size();
        androidx.compose.ui.unit.v.k(size, builder);
        builder.append(")");
        C1 query = B1.a(size, builder.toString());
        Iterator<String> it = ((List<String>) list).iterator();
        // SQLite bind indices start at 1, not 0.
        int i = 1;
        while (it.hasNext()) {
            query.bindString(i, it.next());
            i++;
        }
        return Z.b(this.database, androidx.compose.ui.unit.A.n(), new GetAllNotificationsCallable(this, query), continuation);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final NotificationCenterPagingSource pagingSource() {
        // Ties on created_date are broken by notification_uuid. Rows created at the same moment
        // then keep a fixed order from one page load to the next, so none repeat or drop at a page
        // boundary.
        final C1 query = B1.a(0, "SELECT `notification_center_notifications`.`notification_uuid` AS `notification_uuid`, `notification_center_notifications`.`template_uuid` AS `template_uuid`, `notification_center_notifications`.`title` AS `title`, `notification_center_notifications`.`text` AS `text`, `notification_center_notifications`.`image_url_light` AS `image_url_light`, `notification_center_notifications`.`image_url_dark` AS `image_url_dark`, `notification_center_notifications`.`deeplink` AS `deeplink`, `notification_center_notifications`.`marked_read` AS `marked_read`, `notification_center_notifications`.`created_date` AS `created_date`, `notification_center_notifications`.`seen_date` AS `seen_date`, `notification_center_notifications`.`open_date` AS `open_date`, `notification_center_notifications`.`archived_date` AS `archived_date` FROM notification_center_notifications ORDER BY created_date DESC, notification_uuid DESC");
        // This must name every table the query reads.
        String[] tables = {"notification_center_notifications"};
        final RoomDatabase roomDatabase = this.database;
        return new NotificationCenterPagingSource(this, query, roomDatabase, tables);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object markAllAsRead(Continuation continuation) {
        return Z.c(this.database, new MarkAllReadCallable(this), continuation);
    }

    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object markSeen(String str, List list, Continuation continuation) {
        // MarkSeenCallable takes the list before the string, the reverse of this method's
        // parameter order.
        return Z.c(this.database, new MarkSeenCallable(this, list, str), continuation);
    }


}
