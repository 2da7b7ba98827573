/*
 * Room DAO implementation for app update process results. The constructor builds the insert,
 * delete and update adapters on one shared database. Most suspending methods wrap a single adapter
 * call in a Callable and pass it to CoroutinesRoom.execute with the transaction flag set, while
 * getFailedResults queries synchronously on the calling thread. The type enum is stored as its
 * name string: enumToString converts it on write and a string match converts it back on read.
 */
package de.talrato.c24.platform.updatetracker;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class UpdateTrackerDaoImpl extends UpdateTrackerDao {
    public final RoomDatabase db;
    public final AppUpdateResultDeleteAdapter deletionAdapter;
    public final AppUpdateResultInsertAdapter insertionAdapter;
    public final AppUpdateResultUpdateAdapter updateAdapter;

    public UpdateTrackerDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new AppUpdateResultInsertAdapter(this, roomDatabase);
        this.deletionAdapter = new AppUpdateResultDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new AppUpdateResultUpdateAdapter(this, roomDatabase);
    }

    /**
     * Maps the two known AppUpdateType values to the exact strings stored in the type column,
     * which getFailedResults matches on read; the first parameter is unused. A null type throws
     * NullPointerException from the enum switch, and any other constant throws
     * IllegalArgumentException.
     */
    public static String enumToString(UpdateTrackerDaoImpl updateTrackerDaoImpl, AppUpdateType appUpdateType) {
        switch (appUpdateType) {
            case FIRST_LAUNCH:
                return "FIRST_LAUNCH";
            case APP_UPDATE:
                return "APP_UPDATE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + appUpdateType);
        }
    }

    @Override
    public final Object upsertOne(Object obj, Continuation continuation) {
        AppUpdateProcessResultEntity appUpdateProcessResultEntity = (AppUpdateProcessResultEntity) obj;
        return CoroutinesRoom.execute(this.db, true, new DeleteResultCallable(this, appUpdateProcessResultEntity), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        AppUpdateProcessResultEntity appUpdateProcessResultEntity = (AppUpdateProcessResultEntity) obj;
        return CoroutinesRoom.execute(this.db, true, new InsertResultCallable(this, appUpdateProcessResultEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new InsertResultsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        AppUpdateProcessResultEntity appUpdateProcessResultEntity = (AppUpdateProcessResultEntity) obj;
        return CoroutinesRoom.execute(this.db, true, new UpdateResultCallable(this, appUpdateProcessResultEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new UpdateResultsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        AppUpdateProcessResultEntity appUpdateProcessResultEntity = (AppUpdateProcessResultEntity) obj;
        // Unlike its siblings, this runs DaoCallDispatcher inside a Room withTransaction block
        // instead of a Callable; the work it does is defined in that class.
        return RoomDatabaseKt.withTransaction(this.db, new DaoCallDispatcher(this, appUpdateProcessResultEntity, 16), continuation);
    }

    @Override
    public final ArrayList getFailedResults() {
        // Selects only rows with success = 0 and lists the five columns in the fixed order the
        // cursor reads by index below. The 0 passed to acquire matches the query having no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `app_update_processes_result`.`subscriberName` AS `subscriberName`, `app_update_processes_result`.`success` AS `success`, `app_update_processes_result`.`type` AS `type`, `app_update_processes_result`.`versionFrom` AS `versionFrom`, `app_update_processes_result`.`versionTo` AS `versionTo` FROM app_update_processes_result WHERE success = 0", 0);
        RoomDatabase roomDatabase = this.db;
        // Room throws here if this blocking query is made from within a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Sized to the row count up front, so a table with no failed rows returns an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Columns are read by position in the order of the SELECT list
            while (cursor.moveToNext()) {
                String subscriberName = cursor.getString(0);
                boolean success = cursor.getInt(1) != 0;
                String typeName = cursor.getString(2);
                // Maps the stored text back to the enum. "APP_UPDATE" gives APP_UPDATE and
                // "FIRST_LAUNCH" gives FIRST_LAUNCH. Any other text, such as lower-case
                // "app_update", gives null and then the exception below, which ends the whole
                // read.
                AppUpdateType appUpdateType = !typeName.equals("APP_UPDATE") ? !typeName.equals("FIRST_LAUNCH") ? null : AppUpdateType.FIRST_LAUNCH : AppUpdateType.APP_UPDATE;
                if (appUpdateType == null) {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
                }
                // Constructor arguments follow subscriberName, success, type, versionFrom,
                // versionTo, matching column indexes 0 to 4.
                arrayList.add(new AppUpdateProcessResultEntity(subscriberName, success, appUpdateType, cursor.getInt(3), cursor.getInt(4)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when an unknown type
            // string throws mid-read.
            cursor.close();
            query.release();
        }
    }
}
