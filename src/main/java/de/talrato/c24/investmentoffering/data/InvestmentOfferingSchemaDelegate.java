/*
 * Tells Room how to build, drop, open and check the my_investments schema. createAllTables makes
 * the table and records the identity hash, and onValidateSchema compares the table on disk with
 * the expected columns. onOpen stores the connection on the database, starts invalidation tracking
 * and then runs the open callbacks. The delegate reaches the database's callback list only through
 * the static accessors on InvestmentOfferingDatabase_Impl.
 */
package de.talrato.c24.investmentoffering.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InvestmentOfferingSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Back-reference used for the callback list, the opened connection and invalidation tracking;
     * set once in the constructor.
     */
    public final InvestmentOfferingDatabase_Impl database;
    public InvestmentOfferingSchemaDelegate(
            InvestmentOfferingDatabase_Impl database, final int version) {
        // The version comes from the database, which passes 1.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each statement takes one of two paths: SQLiteInstrumentation.execSQL when the connection
        // is a framework SQLiteDatabase, plain execSQL otherwise. Both paths run the same SQL.
        if((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            // id is the TEXT primary key and logo is the only nullable column; IF NOT EXISTS keeps
            // a repeat call from failing.
            SQLiteInstrumentation.execSQL(sqLiteDatabase, "CREATE TABLE IF NOT EXISTS `my_investments` (`id` TEXT NOT NULL, `logo` TEXT, `amount` TEXT NOT NULL, `product` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `my_investments` (`id` TEXT NOT NULL, `logo` TEXT, `amount` TEXT NOT NULL, `product` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }

        if((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

        }
        if((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            // INSERT OR REPLACE on a fixed id keeps a single hash row however often this runs.
            SQLiteInstrumentation.execSQL(sqLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9541ca7f10aff51eaf29f064d941b581')");
        } else {
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9541ca7f10aff51eaf29f064d941b581')");
        }
    }

    @Override
    public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Drops only my_investments, then tells each callback that a destructive migration
        // happened; a null callback list skips the loop.
        if((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqLiteDatabase, "DROP TABLE IF EXISTS `my_investments`");
        } else {
            db.execSQL("DROP TABLE IF EXISTS `my_investments`");
        }

        final List<? extends RoomDatabase.Callback> callbackList = InvestmentOfferingDatabase_Impl.getCallbacks(database);
        if(callbackList != null) {
            for(RoomDatabase.Callback callback : callbackList){
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> callbackList = InvestmentOfferingDatabase_Impl.getCallbacksForCreate(database);
        if(callbackList != null) {
            for(RoomDatabase.Callback callback : callbackList){
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Order matters: the connection is stored and tracking started before the callbacks run,
        // so a callback that queries or observes the database finds it ready.
        InvestmentOfferingDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> callbackList2 = InvestmentOfferingDatabase_Impl.getCallbacksForOpen(database);
        if(callbackList2 != null) {
            for(RoomDatabase.Callback callback : callbackList2){
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before a migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(
            final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected columns: the boolean marks NOT NULL, and the next int is the column's position
        // in the primary key, 1 for id and 0 for the rest.
        final HashMap<String, androidx.room.util.TableInfo.Column> columnsMyInvestments = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        columnsMyInvestments.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsMyInvestments.put("logo", new androidx.room.util.TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        columnsMyInvestments.put("amount", new androidx.room.util.TableInfo.Column("amount", "TEXT", true, 0, null, 1));
        columnsMyInvestments.put("product", new androidx.room.util.TableInfo.Column("product", "TEXT", true, 0, null, 1));
        columnsMyInvestments.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // The expected table has no foreign keys or indices.
        final Set foreignKeysMyInvestments = new HashSet(0);
        final Set<androidx.room.util.TableInfo.Index> indicesMyInvestments = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo infoMyInvestments = new androidx.room.util.TableInfo("my_investments", columnsMyInvestments, foreignKeysMyInvestments, indicesMyInvestments);
        // Reads the live table's columns, foreign keys and indices from the database for
        // comparison.
        final androidx.room.util.TableInfo existingMyInvestments = TableInfo.read(db, "my_investments");
        // Any difference fails validation with an Expected/Found message; for example, a logo
        // column stored as NOT NULL differs from the expected nullable one.
        if (! infoMyInvestments.equals(existingMyInvestments)) {
            return new RoomOpenHelper.ValidationResult(false, "my_investments(de.talrato.c24.investmentoffering.pages.myinvestments.data.InvestmentOfferingMyInvestmentsEntity).\n"
                    + " Expected:\n" + infoMyInvestments + "\n"
                    + " Found:\n" + existingMyInvestments);
        }
        // A match returns success with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
