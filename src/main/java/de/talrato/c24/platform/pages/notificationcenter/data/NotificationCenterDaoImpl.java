/*
 * Implements NotificationCenterDao on a Room database for the notification_center_notifications
 * table. Most operations hand a callable to CoroutinesRoom.execute, which runs it on Room's
 * executors and resumes the given continuation. Several of these callables take this DAO and use
 * its database and adapter fields, so those fields must be set before any call. insertOne and
 * insertAll instead run a DaoCallDispatcher through RoomDatabase.withTransaction. Reads come back
 * as a one-shot lookup, as a Flow that re-queries when the table changes, or as a paging source;
 * both list queries order by created_date descending.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.util.StringUtil;

public final class NotificationCenterDaoImpl extends NotificationCenterDao {

    /**
     * The RoomDatabase every operation here runs against. InsertNotificationsCallable2 and
     * SaveNotificationCallable read it back through their DAO reference to open their own
     * transactions.
     */
    public final RoomDatabase database;

    /**
     * The constructor assigns this the same instance as database.
     */
    public final RoomDatabase __db;

    /**
     * SaveNotificationCallable passes single entities to this adapter's handle method inside a
     * transaction.
     */
    public final NotificationDeletionAdapter deleteAdapter;

    /**
     * InsertNotificationsCallable2 calls insertAndReturnIdsList on this adapter to insert a whole
     * list and get back the ids.
     */
    public final NotificationInsertionAdapter insertAdapter;

    public final MarkAllReadStatement updateAdapter;

    public final ConverterUtils converter = new ConverterUtils();


    /**
     * Every adapter is built from this DAO and the one database passed in, so they all work
     * against the same database as the queries here.
     */
    public NotificationCenterDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__db = roomDatabase;
        this.insertAdapter = new NotificationInsertionAdapter(this, roomDatabase);
        new NotificationUpdateAdapter(this, roomDatabase);
        this.deleteAdapter = new NotificationDeletionAdapter(this, roomDatabase);
        this.updateAdapter = new MarkAllReadStatement(this, roomDatabase);
    }

    /**
     * The entity is cast before anything is scheduled, so a value of another type throws
     * ClassCastException at once. Passing true runs the callable on Room's transaction executor.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertNotificationCallable(this, (NotificationCenterNotificationEntity) entity), continuation);
    }

    /**
     * Completes with the id list that InsertNotificationsCallable2 returns from its own
     * transaction.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertNotificationsCallable2(this, list), continuation);
    }

    /**
     * Runs SaveNotificationCallable, which hands the entity to deleteAdapter.handle in a
     * transaction and completes with Unit.
     */
    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SaveNotificationCallable(this, (NotificationCenterNotificationEntity) entity), continuation);
    }

    /**
     * Uses InsertNotificationsCallable, not the InsertNotificationsCallable2 that tryInsertAll
     * uses.
     */
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertNotificationsCallable(this, list), continuation);
    }

    /**
     * Runs the dispatcher inside withTransaction, so its work commits as one unit or rolls back if
     * it throws. The integer argument is passed to the dispatcher unchanged, as it is in
     * insertAll.
     */
    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, (NotificationCenterNotificationEntity) entity, 14), continuation);
    }

    /**
     * The list is copied into an ArrayList, so any List implementation is accepted.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, new ArrayList(list), 15), continuation);
    }

    /**
     * The cast makes this call bind to the List overload above. Without it, the call would resolve
     * to this method again and recurse until the stack overflows. The List overload then copies
     * the list once more.
     */
    @Override
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        return insertAll((List) arrayList, continuation);
    }

    /**
     * keepUuids is handed unchanged to DeleteNotificationsExceptCallable, which runs as a write
     * transaction.
     */
    @Override
    public final Object deleteNotificationsExcept(List keepUuids, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteNotificationsExceptCallable(this, keepUuids), continuation);
    }

    /**
     * Acquires a one-argument query and binds str to position 1. Passing false runs it as a plain
     * read outside a transaction, and the cancellation signal lets cancelling the coroutine abort
     * the running query.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object getSingleNotification(String str, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_center_notifications WHERE `notification_uuid` = ?", 1);
        query.bindString(1, str);
        return CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new GetSingleNotificationCallable(this, query), continuation);
    }

    /**
     * Builds one IN clause with a placeholder per element and deletes all matching rows in a
     * single statement. For example, three uuids give IN (?,?,?) bound at positions 1 to 3.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object deleteNotifications(List list, Continuation continuation) {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM notification_center_notifications WHERE `notification_uuid` IN (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        // Each element must be a String. Elements are bound in list order starting at index 1, as
        // SQLite placeholders require.
        Iterator<String> it = ((List<String>) list).iterator();
        int i = 1;
        while (it.hasNext()) {
            query.bindString(i, it.next());
            i++;
        }
        return CoroutinesRoom.execute(this.database, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is compiled only when Room runs the callable, and the bound
                // arguments are then copied onto it.
                androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(query.getSql());
                query.bindTo(statement);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Without setTransactionSuccessful, as when executeUpdateDelete throws,
                    // endTransaction rolls back. The query is released afterwards on both paths
                    // and must not be used again.
                    database.endTransaction();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Selects every column with an explicit alias and binds no arguments. Ordering by created_date
     * DESC and then notification_uuid DESC keeps rows with equal dates in a fixed order between
     * loads.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final NotificationCenterPagingSource pagingSource() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `notification_center_notifications`.`notification_uuid` AS `notification_uuid`, `notification_center_notifications`.`template_uuid` AS `template_uuid`, `notification_center_notifications`.`title` AS `title`, `notification_center_notifications`.`text` AS `text`, `notification_center_notifications`.`image_url_light` AS `image_url_light`, `notification_center_notifications`.`image_url_dark` AS `image_url_dark`, `notification_center_notifications`.`deeplink` AS `deeplink`, `notification_center_notifications`.`marked_read` AS `marked_read`, `notification_center_notifications`.`created_date` AS `created_date`, `notification_center_notifications`.`seen_date` AS `seen_date`, `notification_center_notifications`.`open_date` AS `open_date`, `notification_center_notifications`.`archived_date` AS `archived_date` FROM notification_center_notifications ORDER BY created_date DESC, notification_uuid DESC", 0);
        String[] tables = {"notification_center_notifications"};
        final RoomDatabase roomDatabase = this.database;
        return new NotificationCenterPagingSource(this, query, roomDatabase, tables);
    }

    /**
     * Runs MarkAllAsReadCallable, built from this DAO, as a write transaction.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object markAllAsRead(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new MarkAllAsReadCallable(this), continuation);
    }

    /**
     * The callable takes the list before the string, the reverse of this method's parameter order.
     */
    @Override // de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
    public final Object markSeen(String str, List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new MarkSeenCallable(this, list, str), continuation);
    }



    /**
     * createFlow re-runs the query and emits a fresh list whenever
     * notification_center_notifications changes, using the same ordering as pagingSource.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NotificationCenterNotificationEntity>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_center_notifications ORDER BY created_date DESC, notification_uuid DESC", 0);
        String[] tables = {"notification_center_notifications"};
        return (kotlinx.coroutines.flow.Flow<List<NotificationCenterNotificationEntity>>) CoroutinesRoom.createFlow(this.database, false, tables, new GetAllNotificationsCallable(this, query));
    }

    /**
     * seenDate goes through getTime and ConverterUtils.toTimestamp before the callable is built,
     * so a null Calendar throws at once and nothing is written. updateOpened and updateArchived
     * follow the same pattern and differ only in the column they set.
     */
    @Override
    public final Object updateSeen(String notificationUuid, java.util.Calendar seenDate, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotificationDateUpdateCallable(this.database,
                "UPDATE notification_center_notifications SET seen_date = ? WHERE `notification_uuid` = ?", true,
                ConverterUtils.toTimestamp(seenDate.getTime()), notificationUuid), continuation);
    }

    @Override
    public final Object updateOpened(String notificationUuid, java.util.Calendar openDate, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotificationDateUpdateCallable(this.database,
                "UPDATE notification_center_notifications SET open_date = ? WHERE `notification_uuid` = ?", true,
                ConverterUtils.toTimestamp(openDate.getTime()), notificationUuid), continuation);
    }

    @Override
    public final Object updateArchived(String notificationUuid, java.util.Calendar archivedDate, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotificationDateUpdateCallable(this.database,
                "UPDATE notification_center_notifications SET archived_date = ? WHERE `notification_uuid` = ?", true,
                ConverterUtils.toTimestamp(archivedDate.getTime()), notificationUuid), continuation);
    }

    /**
     * Reuses NotificationDateUpdateCallable with a DELETE, passing false and null where the date
     * updates pass true and a timestamp. The uuid is the only value the SQL has a placeholder for.
     */
    @Override
    public final Object deleteByUuid(String notificationUuid, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotificationDateUpdateCallable(this.database,
                "DELETE FROM notification_center_notifications WHERE `notification_uuid` = ?", false,
                null, notificationUuid), continuation);
    }
}
