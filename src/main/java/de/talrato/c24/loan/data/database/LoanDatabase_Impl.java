/*
 * Implements LoanDatabase for Room: it hands out one lazily built LoanDaoImpl, builds the open
 * helper from the configuration, and tracks changes on the loans table. clearAllTables empties
 * that table in a transaction, then checkpoints the write-ahead log and vacuums the file. Its SQL
 * goes through SQLiteInstrumentation when the handle is a platform SQLiteDatabase and runs on the
 * handle directly otherwise. The static access$ helpers expose the protected callback list and let
 * another class set the open database.
 */
package de.talrato.c24.loan.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class LoanDatabase_Impl extends LoanDatabase {
    /**
     * Volatile so a DAO published by one thread under the lock is seen fully built by threads
     * taking the unlocked fast path.
     */
    public volatile LoanDaoImpl loanDao;

    /**
     * All three getters return the same mCallbacks list itself, not a copy.
     */
    public static List access$getCallbacks(LoanDatabase_Impl loanDatabase_Impl) {
        return loanDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbackList(LoanDatabase_Impl loanDatabase_Impl) {
        return loanDatabase_Impl.mCallbacks;
    }

    public static void access$setDatabase(LoanDatabase_Impl loanDatabase_Impl, SupportSQLiteDatabase database) {
        loanDatabase_Impl.mDatabase = database;
    }

    public static List access$getCallbackSnapshot(LoanDatabase_Impl loanDatabase_Impl) {
        return loanDatabase_Impl.mCallbacks;
    }

    @Override // de.talrato.c24.loan.data.database.LoanDatabase
    public final LoanDao getLoanDao() {
        LoanDaoImpl loanDaoImpl;
        // Fast path without locking; the second null check inside synchronized stops two threads
        // from each building a DAO.
        if (this.loanDao != null) {
            return this.loanDao;
        }
        synchronized (this) {
            if (this.loanDao == null) {
                this.loanDao = new LoanDaoImpl(this);
            }
            loanDaoImpl = this.loanDao;
        }
        return loanDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room's check fails on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `loans`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `loans`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended so the checkpoint can move the deleted state
            // from the WAL into the main file; the result cursor is closed at once because only
            // the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only the loans table is observed and no shadow or view tables are mapped.
        return new InvalidationTracker(this, shadowTables, viewTables, "loans");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are the identity and legacy hashes RoomOpenHelper compares with those
        // stored in an existing database file; the version passed to the delegate matches the 6
        // declared on LoanDatabase.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new LoanDatabaseOpenHelperDelegate(this, 6), "40cf98dbfd3e399bef9395a30f6392ae", "dd6b7a4933a95ebf5c71972115d29269");
        Context context = config.context;
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        builder.callback(openHelper);
        // The configured factory builds the actual helper, with RoomOpenHelper as the callback
        // that handles creation, opening and migration.
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list: no auto migrations are declared.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // LoanDao is registered with an empty list, meaning it needs no externally supplied type
        // converter instances.
        typeConverters.put(LoanDao.class, Collections.emptyList());
        return typeConverters;
    }

    // Widened to public so the open helper delegate, a separate class, can start invalidation
    // tracking on the connection it opened.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
