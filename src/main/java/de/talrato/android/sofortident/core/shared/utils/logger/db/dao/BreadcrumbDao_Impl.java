/*
 * Implements BreadcrumbDao on a RoomDatabase. The constructor prepares one insertion adapter and
 * two reusable shared statements. Each DAO method first asserts that it is not inside a suspending
 * transaction, then runs its statement in its own transaction, which commits only if execution
 * returns without throwing. Breadcrumb data maps are stored as text through StringMapConverter.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.shared.utils.db.converter.StringMapConverter;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})
public final class BreadcrumbDao_Impl implements BreadcrumbDao {
  private final RoomDatabase __db;

  // Turns the data map into the string written to the data column; a null result is written as SQL
  // NULL.
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  private final EntityInsertionAdapter<Breadcrumb> __insertionAdapterOfBreadcrumb;

  private final SharedSQLiteStatement __preparedStmtOfRegisterReport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnassignedItems;

  public BreadcrumbDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreadcrumb = new EntityInsertionAdapter<Breadcrumb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes a uid of 0 as NULL, while any other uid, such as 7, is written as
        // given. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `Breadcrumb` (`uid`,`report_uid`,`message`,`timestamp`,`category`,`data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Breadcrumb entity) {
        // Bind indexes 1 to 6 follow the column list in the query above, and nullable fields bind
        // NULL explicitly.
        statement.bindLong(1, entity.getUid());
        if (entity.getReportUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getReportUid());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        statement.bindLong(4, entity.getTimestamp());
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategory());
        }
        final String tmp = __stringMapConverter.mapToString(entity.getData());
        if (tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, tmp);
        }
      }
    };
    this.__preparedStmtOfRegisterReport = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE breadcrumb SET report_uid=? WHERE report_uid is null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnassignedItems = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM breadcrumb WHERE report_uid is null";
        return _query;
      }
    };
  }

  @Override
  public void deleteUnassignedItems() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement, and the release in the outer finally returns it even
    // when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnassignedItems.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only when the delete returns normally; otherwise endTransaction ends the
        // transaction without marking it successful.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUnassignedItems.release(_stmt);
    }
  }

  @Override
  public void insertBreadcrumb(final Breadcrumb breadcrumb) {
    // Throws if this is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBreadcrumb.insert(breadcrumb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void registerReport(final String reportUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRegisterReport.acquire();
    // The only placeholder is report_uid=?, and it is bound before the transaction opens. A null
    // reportUid binds NULL, which sets unassigned rows to NULL and so leaves them unchanged.
    int _argIndex = 1;
    if (reportUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportUid);
    }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no externally supplied type converters, because it creates its own
    // StringMapConverter.
    return Collections.emptyList();
  }
}
