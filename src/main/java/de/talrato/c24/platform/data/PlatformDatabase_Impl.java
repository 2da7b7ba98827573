/*
 * Concrete Room database for PlatformDatabase, backing the single table
 * notification_center_notifications. The static helpers hand out mCallbacks and set mDatabase from
 * outside the class. createOpenHelper wires PlatformDatabaseOpenDelegate into an open helper built
 * by the configured factory. notificationCenterDao lazily builds one DAO per database,
 * clearAllTables empties the table and compacts the file, and the invalidation tracker watches
 * that same table.
 */
package de.talrato.c24.platform.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao;
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class PlatformDatabase_Impl extends PlatformDatabase {
    /**
     * Declared volatile so that a DAO published by one thread is fully visible to other threads
     * reading it outside the lock.
     */
    public volatile NotificationCenterDaoImpl notificationCenterDao;

    public static List getCallbacksForDropTables(PlatformDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(PlatformDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(PlatformDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForOpen(PlatformDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // de.talrato.c24.platform.data.PlatformDatabase
    public NotificationCenterDao notificationCenterDao() {
        NotificationCenterDaoImpl notificationCenterDaoImpl;
        if (this.notificationCenterDao != null) {
            return this.notificationCenterDao;
        }
        // Double-checked locking: the lock is taken only while the field is still null, and the
        // null check is repeated inside it so concurrent first calls create a single DAO.
        synchronized (this) {
            if (this.notificationCenterDao == null) {
                this.notificationCenterDao = new NotificationCenterDaoImpl(this);
            }
            notificationCenterDaoImpl = this.notificationCenterDao;
        }
        return notificationCenterDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room's assertion throws when this is called on the main thread, since clearing blocks on
        // disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Statements go through SQLiteInstrumentation only when the connection object is
            // itself an Android SQLiteDatabase; any other implementation gets a plain execSQL.
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `notification_center_notifications`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `notification_center_notifications`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM below sit in finally, so they run even if the delete
            // failed.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log pages into the main database file before
            // compaction.
            Cursor _drainCursor = _db.query("PRAGMA wal_checkpoint(FULL)");
            _drainCursor.close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only notification_center_notifications is tracked.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "notification_center_notifications");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Passes RoomOpenHelper the open delegate for version 1 together with the two fixed
        // strings it expects.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new PlatformDatabaseOpenDelegate(this, 1), "3afd15569293cca3bf3d15cb70804932", "b7435d0de1b01e57a76a8383f3a77c4b");
        Context context = config.context;
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        builder.callback(_openCallback);
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        // The factory comes from the configuration, so the name and callback set here are the only
        // settings this method adds.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so both this list and the spec set below are empty.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // The DAO is registered with an empty list because it needs no provided type converters.
        _typeConvertersMap.put(NotificationCenterDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Widened to public so the open helper delegate, a separate class, can start invalidation
    // tracking on the connection it opened.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
