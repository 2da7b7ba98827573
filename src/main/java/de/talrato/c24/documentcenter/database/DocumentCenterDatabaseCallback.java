/*
 * Drives Room's open-helper lifecycle for the document database. On first creation it builds the
 * documents table, its year index and the master-table identity row. It drops the table on a
 * destructive migration and checks that an existing documents table matches the expected schema
 * exactly. On open it attaches the connection to the database object before starting invalidation
 * tracking. The hooks reach the database's protected callback list and connection field through
 * static accessors on DocumentCenterDatabase_Impl. Each statement goes through
 * SQLiteInstrumentation.execSQL for a platform SQLiteDatabase and through the support interface's
 * execSQL otherwise, with the same SQL text on both paths.
 */
package de.talrato.c24.documentcenter.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class DocumentCenterDatabaseCallback extends RoomOpenHelper.Delegate {
  public final DocumentCenterDatabase_Impl database;

  public DocumentCenterDatabaseCallback(DocumentCenterDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Removes any full-text-search sync triggers before migrations alter tables.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  /**
   * Builds the expected TableInfo for documents and compares it with what SQLite reports for the
   * table. A difference in any column's type, nullability or primary-key position, or in the year
   * index, returns an invalid result. Room then refuses to open the database and shows the
   * expected and found descriptions.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDocuments = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
    // The Column arguments are the name, the SQL type, the NOT NULL flag, the primary-key position
    // and the default value. document_id is the only column with a nonzero key position.
    _columnsDocuments.put("document_id", new androidx.room.util.TableInfo.Column("document_id", "TEXT", true, 1, null, 1));
    _columnsDocuments.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
    _columnsDocuments.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
    _columnsDocuments.put("document_type", new androidx.room.util.TableInfo.Column("document_type", "TEXT", true, 0, null, 1));
    _columnsDocuments.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
    _columnsDocuments.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
    _columnsDocuments.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    // account_id and read_at are the only columns expected to be nullable, matching the CREATE
    // TABLE statement in createAllTables.
    _columnsDocuments.put("account_id", new androidx.room.util.TableInfo.Column("account_id", "TEXT", false, 0, null, 1));
    _columnsDocuments.put("year", new androidx.room.util.TableInfo.Column("year", "INTEGER", true, 0, null, 1));
    _columnsDocuments.put("month", new androidx.room.util.TableInfo.Column("month", "INTEGER", true, 0, null, 1));
    _columnsDocuments.put("mimetype", new androidx.room.util.TableInfo.Column("mimetype", "TEXT", true, 0, null, 1));
    _columnsDocuments.put("filesize", new androidx.room.util.TableInfo.Column("filesize", "INTEGER", true, 0, null, 1));
    _columnsDocuments.put("is_downloading", new androidx.room.util.TableInfo.Column("is_downloading", "INTEGER", true, 0, null, 1));
    _columnsDocuments.put("read_at", new androidx.room.util.TableInfo.Column("read_at", "INTEGER", false, 0, null, 1));
    // No foreign keys are expected, and there is exactly one non-unique ascending index, on year.
    final HashSet _foreignKeysDocuments = new HashSet(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesDocuments = new HashSet<androidx.room.util.TableInfo.Index>(1);
    _indicesDocuments.add(new androidx.room.util.TableInfo.Index("index_documents_year", false, Arrays.asList("year"), Arrays.asList("ASC")));
    final TableInfo _infoDocuments = new TableInfo("documents", _columnsDocuments, _foreignKeysDocuments, _indicesDocuments);
    final TableInfo _existingDocuments = TableInfo.read(_db, "documents");
    // Equality covers the columns, foreign keys and indices together, so an extra or missing index
    // also fails validation.
    if (!_infoDocuments.equals(_existingDocuments)) {
      return new RoomOpenHelper.ValidationResult(false,
          "documents(de.talrato.c24.documentcenter.data.DocumentEntity).\n Expected:\n" +
          _infoDocuments + "\n Found:\n" + _existingDocuments);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  /**
   * The column list must stay identical to the one in onValidateSchema, or a freshly created
   * database would fail its own check. IF NOT EXISTS keeps each statement harmless when the object
   * already exists.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `documents` (`document_id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `document_type` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `account_id` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `mimetype` TEXT NOT NULL, `filesize` INTEGER NOT NULL, `is_downloading` INTEGER NOT NULL, `read_at` INTEGER, PRIMARY KEY(`document_id`))");
    } else {
      _db.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`document_id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `document_type` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `account_id` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `mimetype` TEXT NOT NULL, `filesize` INTEGER NOT NULL, `is_downloading` INTEGER NOT NULL, `read_at` INTEGER, PRIMARY KEY(`document_id`))");
    }
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_documents_year` ON `documents` (`year`)");
    } else {
      _db.execSQL("CREATE INDEX IF NOT EXISTS `index_documents_year` ON `documents` (`year`)");
    }
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    } else {
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }
    // Stores the identity hash under row id 42. It is the same string passed to RoomOpenHelper in
    // createOpenHelper, which Room compares when an existing file is opened. INSERT OR REPLACE
    // keeps a single row under that id.
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dfa2b25e18e171a2021fbc87be59432')");
    } else {
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dfa2b25e18e171a2021fbc87be59432')");
    }
  }

  /**
   * Drops documents first and then notifies each registered callback of a destructive migration. A
   * null callback list is skipped.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `documents`");
    } else {
      _db.execSQL("DROP TABLE IF EXISTS `documents`");
    }
    final List<? extends RoomDatabase.Callback> _callbacks = DocumentCenterDatabase_Impl.callbacksForDrop(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  /**
   * Only forwards creation to the registered callbacks, because the tables are made in
   * createAllTables.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = DocumentCenterDatabase_Impl.callbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  /**
   * The connection is stored on the database before invalidation tracking starts and before any
   * user callback runs, so callbacks that query through the database find a connection attached.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    DocumentCenterDatabase_Impl.setDatabase(database, _db);
    database.internalInitInvalidationTracker(_db);
    final List<? extends RoomDatabase.Callback> _callbacks = DocumentCenterDatabase_Impl.callbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }
}
