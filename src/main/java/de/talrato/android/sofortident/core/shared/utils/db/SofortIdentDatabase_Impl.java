/*
 * Implements the abstract database with four parts: an open helper whose callback creates, drops,
 * opens and validates the four tables; registration of those tables with the invalidation tracker;
 * wiping them on request; and DAOs created once and then reused. Each SQL statement goes through
 * SQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase, and through
 * SupportSQLiteDatabase.execSQL otherwise. The schema is written out three times: in
 * createAllTables, in onValidateSchema and in the table list of createInvalidationTracker. The
 * identity hash appears twice. All of these must be changed together.
 */
package de.talrato.android.sofortident.core.shared.utils.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao_Impl;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao_Impl;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao_Impl;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class SofortIdentDatabase_Impl extends SofortIdentDatabase {
  // Cached DAO instances are volatile so the unlocked first read in each accessor sees a fully
  // built object that was published under the lock.
  private volatile BreadcrumbDao _breadcrumbDao;

  private volatile CrashReportDao _crashReportDao;

  private volatile GraylogMessageDao _graylogMessageDao;

  private volatile SessionDao _sessionDao;

  // Returns the helper RoomDatabase uses for its connections; the anonymous Delegate carries the
  // schema, and RoomOpenHelper decides which of its hooks to call on create, open, upgrade or
  // downgrade.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 given to Delegate must equal the version in the @Database annotation, and the first
    // hash passed at the end of this call must equal the one inserted into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every statement in these hooks picks its path the same way and carries identical SQL
        // text in both branches, so any change to a statement must be made in both places.
        boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase) {
          // Breadcrumb is created before CrashReport even though it references it; SQLite resolves
          // a foreign-key parent only when rows change, so this order works. report_uid is
          // nullable, so a breadcrumb may exist without a report, and deleting a report deletes
          // its breadcrumbs.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Breadcrumb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `report_uid` INTEGER, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `category` TEXT NOT NULL, `data` TEXT NOT NULL, FOREIGN KEY(`report_uid`) REFERENCES `CrashReport`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `Breadcrumb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `report_uid` INTEGER, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `category` TEXT NOT NULL, `data` TEXT NOT NULL, FOREIGN KEY(`report_uid`) REFERENCES `CrashReport`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if (!_isSQLiteDatabase) {
          // Indexing the foreign-key column keeps cascade deletes and lookups by report from
          // scanning the whole Breadcrumb table; onValidateSchema expects exactly this index name.
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_Breadcrumb_report_uid` ON `Breadcrumb` (`report_uid`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_Breadcrumb_report_uid` ON `Breadcrumb` (`report_uid`)");
        }
        if (!_isSQLiteDatabase) {
          // All fourteen CrashReport columns are NOT NULL, so inserting a report with any null
          // field fails with a constraint error.
          db.execSQL("CREATE TABLE IF NOT EXISTS `CrashReport` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `platform` TEXT NOT NULL, `environment` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `project` TEXT NOT NULL, `release` TEXT NOT NULL, `build` TEXT NOT NULL, `message` TEXT NOT NULL, `user` TEXT NOT NULL, `tags` TEXT NOT NULL, `contexts` TEXT NOT NULL, `level` TEXT NOT NULL, `exception` TEXT NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `CrashReport` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `platform` TEXT NOT NULL, `environment` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `project` TEXT NOT NULL, `release` TEXT NOT NULL, `build` TEXT NOT NULL, `message` TEXT NOT NULL, `user` TEXT NOT NULL, `tags` TEXT NOT NULL, `contexts` TEXT NOT NULL, `level` TEXT NOT NULL, `exception` TEXT NOT NULL)");
        }
        if (!_isSQLiteDatabase) {
          // Only timestamp_end and env may be NULL; every other Session column, including error
          // stored as INTEGER, must be set on insert.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER, `error` INTEGER NOT NULL, `case_id` TEXT NOT NULL, `status` TEXT NOT NULL, `build` TEXT NOT NULL, `release` TEXT NOT NULL, `env` TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `Session` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER, `error` INTEGER NOT NULL, `case_id` TEXT NOT NULL, `status` TEXT NOT NULL, `build` TEXT NOT NULL, `release` TEXT NOT NULL, `env` TEXT)");
        }
        if (!_isSQLiteDatabase) {
          // The table is named Graylog while its entity class is GraylogMessage; validation,
          // invalidation tracking and clearAllTables all use the table name.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Graylog` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `case_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `Graylog` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `case_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL)");
        }
        if (!_isSQLiteDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on a fixed id keeps a single row, so re-running creation overwrites
        // the hash instead of adding a second one; RoomOpenHelper compares this stored value with
        // the expected hash when opening.
        if (!_isSQLiteDatabase) {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6a2e3522b20726fef8569660c8e5a77')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6a2e3522b20726fef8569660c8e5a77')");
        }
      }

      // Drops the four data tables, Breadcrumb before its parent CrashReport, but leaves
      // room_master_table; then tells each registered callback that a destructive migration
      // happened.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `Breadcrumb`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `Breadcrumb`");
        }
        if (!_isSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `CrashReport`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `CrashReport`");
        }
        if (!_isSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `Session`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `Session`");
        }
        if (!_isSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `Graylog`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `Graylog`");
        }
        // mCallbacks may be null, hence the guard; the indexed loop calls the callbacks in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to the callbacks; by the time this runs the tables already exist from
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle on RoomDatabase first, so the invalidation tracker set up below
        // and the callbacks work with this connection.
        mDatabase = db;
        boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase) {
          db.execSQL("PRAGMA foreign_keys = ON");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "PRAGMA foreign_keys = ON");
        }
        // Sets up change tracking for the four tables on this connection before user callbacks
        // run, so the tracker is ready when they do.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations alter tables; nothing needs doing
      // after migrating, so onPostMigrate stays empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table, reads the real one from the file with
      // TableInfo.read and compares them. The first mismatch ends the check with an Expected/Found
      // message and the open fails; otherwise the method reports success.
      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBreadcrumb = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for uid, 0
        // otherwise), default value and origin; for example, report_uid is INTEGER, nullable,
        // outside the key and has no default.
        _columnsBreadcrumb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumb.put("report_uid", new TableInfo.Column("report_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumb.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumb.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumb.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumb.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreadcrumb = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, then the ON DELETE action, then ON UPDATE, then child
        // and parent columns, so CASCADE here matches ON DELETE CASCADE in the CREATE statement.
        _foreignKeysBreadcrumb.add(new TableInfo.ForeignKey("CrashReport", "CASCADE", "NO ACTION", Arrays.asList("report_uid"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesBreadcrumb = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag (false here), columns and the sort order of each
        // column.
        _indicesBreadcrumb.add(new TableInfo.Index("index_Breadcrumb_report_uid", false, Arrays.asList("report_uid"), Arrays.asList("ASC")));
        final TableInfo _infoBreadcrumb = new TableInfo("Breadcrumb", _columnsBreadcrumb, _foreignKeysBreadcrumb, _indicesBreadcrumb);
        final TableInfo _existingBreadcrumb = TableInfo.read(db, "Breadcrumb");
        // The comparison covers columns, foreign keys and indices, so adding an index or changing
        // nullability in the SQL without updating these lines makes every open fail.
        if (!_infoBreadcrumb.equals(_existingBreadcrumb)) {
          return new RoomOpenHelper.ValidationResult(false, "Breadcrumb(de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb).\n"
                  + " Expected:\n" + _infoBreadcrumb + "\n"
                  + " Found:\n" + _existingBreadcrumb);
        }
        // CrashReport has no foreign keys or indices, so both sets stay empty; any index added to
        // the table must be listed here too.
        final HashMap<String, TableInfo.Column> _columnsCrashReport = new HashMap<String, TableInfo.Column>(14);
        _columnsCrashReport.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("environment", new TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("project", new TableInfo.Column("project", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("release", new TableInfo.Column("release", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("build", new TableInfo.Column("build", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("contexts", new TableInfo.Column("contexts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrashReport.put("exception", new TableInfo.Column("exception", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrashReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrashReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrashReport = new TableInfo("CrashReport", _columnsCrashReport, _foreignKeysCrashReport, _indicesCrashReport);
        final TableInfo _existingCrashReport = TableInfo.read(db, "CrashReport");
        if (!_infoCrashReport.equals(_existingCrashReport)) {
          return new RoomOpenHelper.ValidationResult(false, "CrashReport(de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport).\n"
                  + " Expected:\n" + _infoCrashReport + "\n"
                  + " Found:\n" + _existingCrashReport);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(11);
        _columnsSession.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("sid", new TableInfo.Column("sid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("timestamp_start", new TableInfo.Column("timestamp_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp_end and env are the only nullable Session columns, matching the CREATE
        // statement.
        _columnsSession.put("timestamp_end", new TableInfo.Column("timestamp_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("case_id", new TableInfo.Column("case_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("build", new TableInfo.Column("build", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("release", new TableInfo.Column("release", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("env", new TableInfo.Column("env", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsGraylog = new HashMap<String, TableInfo.Column>(5);
        _columnsGraylog.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraylog.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraylog.put("case_id", new TableInfo.Column("case_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraylog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraylog.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGraylog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGraylog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGraylog = new TableInfo("Graylog", _columnsGraylog, _foreignKeysGraylog, _indicesGraylog);
        final TableInfo _existingGraylog = TableInfo.read(db, "Graylog");
        if (!_infoGraylog.equals(_existingGraylog)) {
          // The message names both the table, Graylog, and the entity, GraylogMessage, which is
          // the one place where these names differ.
          return new RoomOpenHelper.ValidationResult(false, "Graylog(de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage).\n"
                  + " Expected:\n" + _infoGraylog + "\n"
                  + " Found:\n" + _existingGraylog);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6a2e3522b20726fef8569660c8e5a77", "7c07e89a6a6b7e73f0b7bb6002fa820b");
    // configuration.name selects the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the connection type depends
    // on how the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist; the four names listed must be the SQL table names, so Graylog
  // rather than GraylogMessage.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Breadcrumb","CrashReport","Session","Graylog");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit so the deletes may run in any order inside the
      // transaction; SQLite switches the setting off again when the transaction ends.
      boolean _isSQLiteDatabaseDefer=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabaseDefer){_db.execSQL("PRAGMA defer_foreign_keys = TRUE");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "PRAGMA defer_foreign_keys = TRUE");}
      // Breadcrumb is emptied before its parent CrashReport, so the cascade finds no child rows
      // left to delete.
      boolean _isSQLiteDatabase=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabase){_db.execSQL("DELETE FROM `Breadcrumb`");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `Breadcrumb`");}
      boolean _isSQLiteDatabase_1=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabase_1){_db.execSQL("DELETE FROM `CrashReport`");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `CrashReport`");}
      boolean _isSQLiteDatabase_2=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabase_2){_db.execSQL("DELETE FROM `Session`");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `Session`");}
      boolean _isSQLiteDatabase_3=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabase_3){_db.execSQL("DELETE FROM `Graylog`");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `Graylog`");}
      // Without this call, endTransaction rolls back and no table is cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even when a delete failed; the checkpoint moves
      // write-ahead-log pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer transaction on this connection.
      if (!_db.inTransaction()) {
        boolean _isSQLiteDatabase_4=(Object)_db instanceof SQLiteDatabase;if (!_isSQLiteDatabase_4){_db.execSQL("VACUUM");}else{SQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "VACUUM");}
      }
    }
  }

  // Pairs each DAO interface with the converter classes its implementation reports needing, so
  // RoomDatabase can match them against the converters it was given.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BreadcrumbDao.class, BreadcrumbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrashReportDao.class, CrashReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GraylogMessageDao.class, GraylogMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this set and the list below are both empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
  // check under the lock stops two threads from each building one. The same pattern serves all
  // four accessors.
  @Override
  public BreadcrumbDao breadcrumbDao() {
    if (_breadcrumbDao != null) {
      return _breadcrumbDao;
    } else {
      synchronized(this) {
        if(_breadcrumbDao == null) {
          // The DAO is built against this database instance, so DAOs are not shared between
          // database objects.
          _breadcrumbDao = new BreadcrumbDao_Impl(this);
        }
        return _breadcrumbDao;
      }
    }
  }

  @Override
  public CrashReportDao crashReportDao() {
    if (_crashReportDao != null) {
      return _crashReportDao;
    } else {
      synchronized(this) {
        if(_crashReportDao == null) {
          _crashReportDao = new CrashReportDao_Impl(this);
        }
        return _crashReportDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  // Same pattern for the DAO of the Graylog table.
  @Override
  public GraylogMessageDao graylogMessageDao() {
    if (_graylogMessageDao != null) {
      return _graylogMessageDao;
    } else {
      synchronized(this) {
        if(_graylogMessageDao == null) {
          _graylogMessageDao = new GraylogMessageDao_Impl(this);
        }
        return _graylogMessageDao;
      }
    }
  }
}
