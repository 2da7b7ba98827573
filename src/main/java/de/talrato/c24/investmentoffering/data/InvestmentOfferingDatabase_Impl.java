/*
 * Implements the Room database for the my_investments table. createOpenHelper wires a
 * RoomOpenHelper around InvestmentOfferingSchemaDelegate, which creates, validates and opens the
 * schema and calls back through the static accessors here to reach the callback list and store the
 * opened connection. The DAO is created lazily and shared, and clearAllTables empties the table in
 * a transaction before compacting the file.
 */
package de.talrato.c24.investmentoffering.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao;
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class InvestmentOfferingDatabase_Impl extends InvestmentOfferingDatabase {
    /**
     * Volatile so that a DAO published by one thread is seen fully built by others in the unlocked
     * first check of getMyInvestmentsDao.
     */
    public volatile MyInvestmentsDaoImpl myInvestmentsDao;

    // Accessors used by InvestmentOfferingSchemaDelegate.
    public static List getCallbacks(InvestmentOfferingDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns the same mCallbacks list as getCallbacks; the delegate uses this one for onCreate
     * and getCallbacksForOpen for onOpen.
     */
    public static List getCallbacksForCreate(InvestmentOfferingDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Called from the delegate's onOpen before invalidation tracking starts, so Room queries run
     * against the connection just opened.
     */
    public static void setDatabase(InvestmentOfferingDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForOpen(InvestmentOfferingDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash must equal the one createAllTables writes into room_master_table; Room
        // compares them when the database opens.
        RoomOpenHelper validator = new RoomOpenHelper(config,
                new InvestmentOfferingSchemaDelegate(this, 1),
                "9541ca7f10aff51eaf29f064d941b581", "be36aa613ecc8c4c43b2c5998267f80d");

        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(validator);
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker reports changes for my_investments
        // alone.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "my_investments"
        );
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete, checkpoint and VACUUM below block
        // on disk I/O.
        super.assertNotMainThread();

        final androidx.sqlite.db.SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // When the connection is a framework SQLiteDatabase, the statement goes through
            // SQLiteInstrumentation.execSQL; otherwise it runs directly on the wrapper.
            if((Object) writableDb instanceof SQLiteDatabase) {
                SQLiteDatabase db = (SQLiteDatabase) (Object) writableDb;
                SQLiteInstrumentation.execSQL(db, "DELETE FROM `my_investments`");
            } else {
                writableDb.execSQL("DELETE FROM `my_investments`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Forces a full WAL checkpoint so the deleted rows leave the log; the cursor is closed
            // at once because only the side effect matters.
            writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while a caller's
            // outer transaction is still open.
            if (!writableDb.inTransaction()) {
                if((Object) writableDb instanceof SQLiteDatabase) {
                    SQLiteDatabase db = (SQLiteDatabase) (Object) writableDb;
                    SQLiteInstrumentation.execSQL(db, "VACUUM");
                } else {
                    writableDb.execSQL("VACUUM");
                }
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(MyInvestmentsDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set autoMigrationSpecsSet = new HashSet<>();
        return autoMigrationSpecsSet;
    }

    @Override
    public List getAutoMigrations(final Map autoMigrationSpecsMap) {
        final List autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public MyInvestmentsDao getMyInvestmentsDao() {
        // Double-checked locking: the lock is taken only while the DAO is null, and the second
        // check stops two racing threads from each creating one.
        if (myInvestmentsDao != null) {
            return myInvestmentsDao;
        } else {
            synchronized(this) {
                if(myInvestmentsDao == null) {
                    myInvestmentsDao = new MyInvestmentsDaoImpl(this);
                }
                return myInvestmentsDao;
            }
        }
    }

    // Widened to public so the open helper delegate, a separate class, can start invalidation
    // tracking on the connection it opened.
    @Override
    public void internalInitInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
