/*
 * Provides the concrete Room database for documents. createOpenHelper wires
 * DocumentCenterDatabaseCallback and the schema identity hashes into an SQLite open helper, and
 * createInvalidationTracker watches the documents table for changes. documentDao lazily builds one
 * shared DocumentDaoImpl. Static accessors expose the inherited callback list and connection field
 * to the callback class, which calls them during create, open and destructive drops.
 * AddReadAtColumnMigration is reported to Room through getAutoMigrations.
 */
package de.talrato.c24.documentcenter.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.documentcenter.data.DocumentDao;
import de.talrato.c24.documentcenter.data.DocumentDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class DocumentCenterDatabase_Impl extends DocumentCenterDatabase {
  /**
   * volatile lets the unlocked first check in documentDao see an instance that another thread
   * fully published under the lock.
   */
  public volatile DocumentDaoImpl daoInstance;

  // Accessors for the protected database state used by DocumentCenterDatabaseCallback.
  public static List callbacksForDrop(DocumentCenterDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreate(DocumentCenterDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(DocumentCenterDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbacksForOpen(DocumentCenterDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version 3 matches @Database. The first hash must equal the one that createAllTables
    // writes to room_master_table, and a mismatch on an existing file makes Room treat the schema
    // as changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DocumentCenterDatabaseCallback(this, 3),
        "7dfa2b25e18e171a2021fbc87be59432", "7d682435c598860accf023deccc8439b");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory from the configuration picks the concrete helper, and this method only supplies
    // the file name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, and documents is the only tracked table, the same one
    // the Flow in observeDocumentsByYear names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "documents");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `documents`");
      } else {
        _db.execSQL("DELETE FROM `documents`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DocumentDao is registered with an empty list, so it requires no extra type converters.
    _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(final Map autoMigrationSpecsMap) {
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    _autoMigrations.add(new AddReadAtColumnMigration());
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Uses double-checked locking. The unlocked read skips the lock once the DAO exists, and the
   * second check under the lock makes two racing first callers share one instance.
   */
  @Override
  public DocumentDao documentDao() {
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new DocumentDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }

  // Widened to public so the open helper delegate, a separate class, can start invalidation
  // tracking on the connection it opened.
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
