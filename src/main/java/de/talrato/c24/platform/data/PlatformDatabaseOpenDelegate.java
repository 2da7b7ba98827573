/*
 * Room calls this delegate to build, drop, open and check a database with one table of
 * notification-center notifications, plus Room's own room_master_table. createAllTables makes the
 * notifications table, its created_date index and the master table, and stores the schema identity
 * hash there. dropAllTables removes only the notifications table and then tells the registered
 * callbacks. onOpen attaches the connection to the database before starting its invalidation
 * tracker and running the open callbacks. onValidateSchema builds the expected table description
 * and compares it with what the file actually holds. Each SQL statement runs through
 * SQLiteInstrumentation when the connection is a framework SQLiteDatabase, and through plain
 * execSQL otherwise.
 */
package de.talrato.c24.platform.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PlatformDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  // The database whose callback lists and connection slot the lifecycle methods below use.
  public final PlatformDatabase_Impl database;

  // The schema version goes to RoomOpenHelper.Delegate, where the open helper reads it to choose
  // between creating and migrating.
  public PlatformDatabaseOpenDelegate(PlatformDatabase_Impl database, final int version) {
	super(version);
	this.database=database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Framework databases are routed through New Relic's instrumentation.
    if ((Object) db instanceof SQLiteDatabase) {
    	SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS `notification_center_notifications` (`notification_uuid` TEXT NOT NULL, `template_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image_url_light` TEXT NOT NULL, `image_url_dark` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `marked_read` INTEGER NOT NULL, `created_date` INTEGER, `seen_date` INTEGER, `open_date` INTEGER, `archived_date` INTEGER, PRIMARY KEY(`notification_uuid`))");
    } else {
    	// IF NOT EXISTS lets this statement run against a file that already has the table without
    	// failing.
    	db.execSQL("CREATE TABLE IF NOT EXISTS `notification_center_notifications` (`notification_uuid` TEXT NOT NULL, `template_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image_url_light` TEXT NOT NULL, `image_url_dark` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `marked_read` INTEGER NOT NULL, `created_date` INTEGER, `seen_date` INTEGER, `open_date` INTEGER, `archived_date` INTEGER, PRIMARY KEY(`notification_uuid`))");
    }
    // Each statement repeats the same branch. The cast through Object is needed for the instanceof
    // to compile, because SQLiteDatabase is a final class that does not implement
    // SupportSQLiteDatabase.
    if ((Object) db instanceof SQLiteDatabase) {
    	// The index is non-unique and covers only created_date. onValidateSchema expects exactly
    	// this index.
    	SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE INDEX IF NOT EXISTS `index_notification_center_notifications_created_date` ON `notification_center_notifications` (`created_date`)");
    } else {
    	db.execSQL("CREATE INDEX IF NOT EXISTS `index_notification_center_notifications_created_date` ON `notification_center_notifications` (`created_date`)");
    }
    if ((Object) db instanceof SQLiteDatabase) {
    	// Room's master table holds the identity hash that later opens compare against this code's
    	// schema.
    	SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    } else {
    	db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }
    if ((Object) db instanceof SQLiteDatabase) {
    	// INSERT OR REPLACE with the fixed id keeps a single row, so running this again overwrites
    	// the hash instead of adding a second row.
    	SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3afd15569293cca3bf3d15cb70804932')");
    } else {
    	db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3afd15569293cca3bf3d15cb70804932')");
    }
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only the notifications table is dropped. room_master_table stays in place.
    if ((Object) db instanceof SQLiteDatabase) {
    	SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `notification_center_notifications`");
    } else {
    	db.execSQL("DROP TABLE IF EXISTS `notification_center_notifications`");
    }
    // The callback list may be null. When it is present, each callback gets onDestructiveMigration
    // after the table is gone.
    final List<? extends RoomDatabase.Callback> _callbacks = PlatformDatabase_Impl.getCallbacksForDropTables(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    // The tables already exist at this point, because createAllTables does the DDL. Here only the
    // create callbacks run, and a null list skips them.
    final List<? extends RoomDatabase.Callback> _callbacks = PlatformDatabase_Impl.getCallbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The connection is stored on the database first, so the invalidation tracker setup and the
    // onOpen callbacks after it work against an attached connection.
    PlatformDatabase_Impl.setDatabase(database, db);
    database.internalInitInvalidationTracker(db);
    final List<? extends RoomDatabase.Callback> _callbacks = PlatformDatabase_Impl.getCallbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Room's FTS sync triggers are removed before migrations run. The schema here declares no FTS
    // tables.
    androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The capacity of 12 matches the twelve columns in the CREATE TABLE statement.
    final HashMap<String, TableInfo.Column> _columnsNotificationCenterNotifications = new HashMap<String, TableInfo.Column>(12);
    // Primary-key position 1 makes notification_uuid the only key column. Every other column
    // passes 0.
    _columnsNotificationCenterNotifications.put("notification_uuid", new TableInfo.Column("notification_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("template_uuid", new TableInfo.Column("template_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("image_url_light", new TableInfo.Column("image_url_light", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("image_url_dark", new TableInfo.Column("image_url_dark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("deeplink", new TableInfo.Column("deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("marked_read", new TableInfo.Column("marked_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The fourth argument is false for the four date columns, so they may be NULL, as in the
    // CREATE TABLE statement. All the others are NOT NULL.
    _columnsNotificationCenterNotifications.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("seen_date", new TableInfo.Column("seen_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("open_date", new TableInfo.Column("open_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotificationCenterNotifications.put("archived_date", new TableInfo.Column("archived_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The table has no foreign keys, so the expected set is empty.
    final HashSet _foreignKeysNotificationCenterNotifications = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesNotificationCenterNotifications = new HashSet<TableInfo.Index>(1);
    // The expected index is non-unique, on created_date only, sorted ascending. A different name,
    // column or order makes validation fail.
    _indicesNotificationCenterNotifications.add(new TableInfo.Index("index_notification_center_notifications_created_date", false, Arrays.asList("created_date"), Arrays.asList("ASC")));
    final TableInfo _infoNotificationCenterNotifications = new TableInfo("notification_center_notifications", _columnsNotificationCenterNotifications, _foreignKeysNotificationCenterNotifications, _indicesNotificationCenterNotifications);
    // TableInfo.read builds the same kind of description from the schema stored in the file.
    final TableInfo _existingNotificationCenterNotifications = TableInfo.read(db, "notification_center_notifications");
    // equals compares the table name, columns, foreign keys and indices. For example, a file
    // without the created_date index gives an invalid result whose message shows both the expected
    // and the found descriptions.
    if (!_infoNotificationCenterNotifications.equals(_existingNotificationCenterNotifications)) {
      return new RoomOpenHelper.ValidationResult(false, "notification_center_notifications(de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity).\n Expected:\n" +
              _infoNotificationCenterNotifications + "\n Found:\n" + _existingNotificationCenterNotifications);
    }
    // The null message is only used when the schema matches.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
