/*
 * Stores crash reports in the CrashReport table through Room and reads them back together with
 * their breadcrumbs. Inserts and deletes go through adapters built once in the constructor.
 * registerReport attaches every breadcrumb whose report_uid is still null to a given report id, so
 * breadcrumbs logged before that call end up under that report. getFullReports reads all reports
 * and their breadcrumbs in one transaction and pairs each report with its list. The ErrorLevel
 * column holds the enum's name as text, converted by two private switch helpers, while map columns
 * go through one shared StringMapConverter.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.shared.utils.db.converter.StringMapConverter;
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.ErrorLevel;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.FullReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CrashReportDao_Impl extends CrashReportDao {
  /**
   * Database that every statement here runs on; each public method that writes or reads opens its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CrashReport> __insertionAdapterOfCrashReport;

  private final EntityDeletionOrUpdateAdapter<CrashReport> __deletionAdapterOfCrashReport;

  /**
   * One compiled UPDATE reused across registerReport calls; it must be acquired before binding and
   * released afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRegisterReport;

  /**
   * Single converter shared by the insert binding and both read paths, turning the tags, contexts
   * and breadcrumb data maps into text columns and back.
   */
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  public CrashReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrashReport = new EntityInsertionAdapter<CrashReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a uid of 0 into NULL so the database can pick the key for a new report; any
        // other uid is inserted as given, and OR ABORT makes a clash with an existing uid fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `CrashReport` (`uid`,`uuid`,`platform`,`environment`,`timestamp`,`project`,`release`,`build`,`message`,`user`,`tags`,`contexts`,`level`,`exception`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CrashReport entity) {
        statement.bindLong(1, entity.getUid());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlatform());
        }
        if (entity.getEnvironment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnvironment());
        }
        statement.bindLong(5, entity.getTimestamp());
        if (entity.getProject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProject());
        }
        if (entity.getRelease() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRelease());
        }
        if (entity.getBuild() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuild());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessage());
        }
        if (entity.getUser() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUser());
        }
        final String _tmp = __stringMapConverter.mapToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = __stringMapConverter.mapToString(entity.getContexts());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // The level is never bound as NULL: a null level makes the switch in the helper throw a
        // NullPointerException before the insert runs.
        final String _tmp_2 = __ErrorLevel_enumToString(entity.getLevel());
        statement.bindString(13, _tmp_2);
        if (entity.getException() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getException());
        }
      }
    };
    this.__deletionAdapterOfCrashReport = new EntityDeletionOrUpdateAdapter<CrashReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on uid alone, so the other fields of the passed report do not matter; a
        // uid with no row deletes nothing.
        return "DELETE FROM `CrashReport` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrashReport entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
    this.__preparedStmtOfRegisterReport = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Claims only breadcrumbs not yet tied to a report; rows that already carry a report_uid
        // keep it, so a second call with another id moves only breadcrumbs added in between.
        final String _query = "UPDATE breadcrumb SET report_uid=? WHERE report_uid is null";
        return _query;
      }
    };
  }

  /**
   * Runs the inherited createCrashReport inside one transaction, so every database call it makes
   * commits together, or is rolled back by endTransaction when it throws before
   * setTransactionSuccessful.
   */
  @Override
  public void createCrashReport(final CrashReport crashReport) {
    __db.beginTransaction();
    try {
      super.createCrashReport(crashReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCrashReport(final CrashReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrashReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCrash(final CrashReport crashReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted report, which is the key the database picked when uid
      // was 0.
      final long _result = __insertionAdapterOfCrashReport.insertAndReturnId(crashReport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void registerReport(final long reportId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction and released in the outer finally, so
    // it goes back to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRegisterReport.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reportId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRegisterReport.release(_stmt);
    }
  }

  @Override
  public List<FullReport> getFullReports() {
    final String _sql = "SELECT * FROM crashreport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The report query and the breadcrumb lookup run in one transaction, so reports and
    // breadcrumbs come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
        final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
        final int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
        final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
        // Keyed by report uid; the first cursor pass puts one empty list per distinct uid, so a
        // uid seen twice still gets a single list.
        final LongSparseArray<ArrayList<Breadcrumb>> _collectionBreadcrumb = new LongSparseArray<ArrayList<Breadcrumb>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
          if (_collectionBreadcrumb.indexOfKey(_tmpKey) < 0) {
            _collectionBreadcrumb.put(_tmpKey, new ArrayList<Breadcrumb>());
          }
        }
        // Rewinds to before the first row; without it the second while loop would find the cursor
        // already at the end and build no reports.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; a report without breadcrumbs keeps its empty list rather than
        // null.
        __fetchRelationshipBreadcrumbAsdeCheck24AndroidSofortidentCoreSharedUtilsLoggerDbModelBreadcrumb(_collectionBreadcrumb);
        final ArrayList<FullReport> _result = new ArrayList<FullReport>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CrashReport _tmpCrashReport;
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpPlatform;
          if (_cursor.isNull(_cursorIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          }
          final String _tmpEnvironment;
          if (_cursor.isNull(_cursorIndexOfEnvironment)) {
            _tmpEnvironment = null;
          } else {
            _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final String _tmpProject;
          if (_cursor.isNull(_cursorIndexOfProject)) {
            _tmpProject = null;
          } else {
            _tmpProject = _cursor.getString(_cursorIndexOfProject);
          }
          final String _tmpRelease;
          if (_cursor.isNull(_cursorIndexOfRelease)) {
            _tmpRelease = null;
          } else {
            _tmpRelease = _cursor.getString(_cursorIndexOfRelease);
          }
          final String _tmpBuild;
          if (_cursor.isNull(_cursorIndexOfBuild)) {
            _tmpBuild = null;
          } else {
            _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final Map<String, String> _tmpTags;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = __stringMapConverter.stringToMap(_tmp);
          final Map<String, String> _tmpContexts;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfContexts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContexts);
          }
          _tmpContexts = __stringMapConverter.stringToMap(_tmp_1);
          final ErrorLevel _tmpLevel;
          final String _tmp_2;
          // Level is read without a null check; a NULL cell or any text other than the five names
          // makes the conversion helper throw.
          _tmp_2 = _cursor.getString(_cursorIndexOfLevel);
          _tmpLevel = __ErrorLevel_stringToEnum(_tmp_2);
          final String _tmpException;
          if (_cursor.isNull(_cursorIndexOfException)) {
            _tmpException = null;
          } else {
            _tmpException = _cursor.getString(_cursorIndexOfException);
          }
          _tmpCrashReport = new CrashReport(_tmpUid,_tmpUuid,_tmpPlatform,_tmpEnvironment,_tmpTimestamp,_tmpProject,_tmpRelease,_tmpBuild,_tmpMessage,_tmpUser,_tmpTags,_tmpContexts,_tmpLevel,_tmpException);
          // The same uid was put into the map in the first pass, so this lookup always finds a
          // list.
          final ArrayList<Breadcrumb> _tmpBreadcrumbsCollection = _collectionBreadcrumb.get(_cursor.getLong(_cursorIndexOfUid));
          final FullReport _item = new FullReport(_tmpCrashReport,_tmpBreadcrumbsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Appends Breadcrumb rows to the lists in the map, matched on report_uid. Key sets larger than
   * Room's bind parameter limit are split into chunks of at most that size, each handled by a
   * recursive call; the chunk map holds the same list objects, so rows added through it land in
   * the caller's map. With a limit of 999 and 2500 keys, for example, the queries cover 999, 999
   * and 502 keys.
   */
  private void __fetchRelationshipBreadcrumbAsdeCheck24AndroidSofortidentCoreSharedUtilsLoggerDbModelBreadcrumb(
      @NonNull final LongSparseArray<ArrayList<Breadcrumb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Breadcrumb>> _tmpInnerMap = new LongSparseArray<ArrayList<Breadcrumb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBreadcrumbAsdeCheck24AndroidSofortidentCoreSharedUtilsLoggerDbModelBreadcrumb(_tmpInnerMap);
          // Cleared and reused for the next chunk; the lists it pointed to stay reachable from the
          // caller's map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBreadcrumbAsdeCheck24AndroidSofortidentCoreSharedUtilsLoggerDbModelBreadcrumb(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per key is appended below, so three keys give IN (?,?,?), keeping the bound
    // count within the limit checked above.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`report_uid`,`message`,`timestamp`,`category`,`data` FROM `Breadcrumb` WHERE `report_uid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // report_uid is the join column; if the cursor lacks it nothing can be matched and the lists
      // are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "report_uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order of the SELECT built above, so that column list and
      // these indices must change together.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfReportUid = 1;
      final int _cursorIndexOfMessage = 2;
      final int _cursorIndexOfTimestamp = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfData = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows whose report_uid is NULL or not among the requested keys are skipped.
        if (_tmpKey != null) {
          final ArrayList<Breadcrumb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Breadcrumb _item_1;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final Long _tmpReportUid;
            if (_cursor.isNull(_cursorIndexOfReportUid)) {
              _tmpReportUid = null;
            } else {
              _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final Map<String, String> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __stringMapConverter.stringToMap(_tmp);
            _item_1 = new Breadcrumb(_tmpUid,_tmpReportUid,_tmpMessage,_tmpTimestamp,_tmpCategory,_tmpData);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The text written here must match the cases in __ErrorLevel_stringToEnum exactly, or stored
   * rows can no longer be read back.
   */
  private String __ErrorLevel_enumToString(@NonNull final ErrorLevel _value) {
    switch (_value) {
      case FATAL: return "FATAL";
      case ERROR: return "ERROR";
      case WARNING: return "WARNING";
      case INFO: return "INFO";
      case DEBUG: return "DEBUG";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the helper above; matching is case-sensitive, so a stored value of "fatal" throws
   * IllegalArgumentException.
   */
  private ErrorLevel __ErrorLevel_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FATAL": return ErrorLevel.FATAL;
      case "ERROR": return ErrorLevel.ERROR;
      case "WARNING": return ErrorLevel.WARNING;
      case "INFO": return ErrorLevel.INFO;
      case "DEBUG": return ErrorLevel.DEBUG;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because no converter has to be handed in from outside; the map converter is created
   * directly in the field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
