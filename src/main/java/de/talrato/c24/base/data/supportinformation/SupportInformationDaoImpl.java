/*
 * Stores and reads the single row of the support_information table through Room. Writes wrap an
 * entity or a list in a callable that CoroutinesRoom.execute runs inside a transaction, while
 * insertOne runs a DaoCallDispatcher inside RoomDatabaseKt.withTransaction. Reads issue the same
 * 18-column query, limited to one row, in three forms. The Flow and the LiveData re-run the query
 * whenever the support_information table changes, and the blocking call maps the cursor itself.
 * The callables receive this DAO, which is why its database and adapter fields are set once in the
 * constructor.
 */
package de.talrato.c24.base.data.supportinformation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportInformationDaoImpl extends SupportInformationDaoBase {
  // The holiday-list conversion in getSupportInformation is called statically on ConverterUtils,
  // so this instance is only dereferenced there through getClass().
  public final ConverterUtils __converters = new ConverterUtils();

  // Database that every query, transaction and adapter in this DAO is bound to.
  public final RoomDatabase __db;

  // Update adapter built against __db in the constructor; it is public so that code holding this
  // DAO can reach it.
  public final SupportInformationUpdateAdapter __updateAdapterOfSupportInformationEntity;

  // Insertion adapter built against __db; the insert callables are given this DAO rather than the
  // adapter itself.
  public final SupportInformationInsertionAdapter __insertionAdapterOfSupportInformationEntity;

  // All adapters are bound to the one database passed here, and the final fields ensure each is
  // assigned exactly once before any method can run.
  public SupportInformationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportInformationEntity = new SupportInformationInsertionAdapter(this, __db);
    // The deletion adapter is created but not kept.
    new SupportInformationDeletionAdapter(this, __db);
    this.__updateAdapterOfSupportInformationEntity = new SupportInformationUpdateAdapter(this, __db);
  }

  // The cast runs before anything is scheduled, so passing something other than a
  // SupportInformationEntity throws ClassCastException in the caller.
  @Override
  public Object tryInsertOne(final Object entity, final Continuation continuation) {
    // true asks CoroutinesRoom to run the callable inside a transaction; the result reaches the
    // caller through the continuation, so Kotlin calls this as a suspend function.
    return CoroutinesRoom.execute(__db, true,
        new InsertSupportInformationCallable(this, (SupportInformationEntity) entity),
        continuation);
  }

  // List form of tryInsertOne; the raw list is passed on as it is, with no check of its elements
  // here.
  @Override
  public Object tryInsertAll(final List list, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertSupportInformationListCallable(this, list), continuation);
  }

  @Override
  public Object fallbackInsertOne(final Object entity, final Continuation continuation) {
    // Runs DeleteSupportInformationCallable for the entity in a transaction, with the same cast
    // and continuation handling as tryInsertOne.
    return CoroutinesRoom.execute(__db, true, new DeleteSupportInformationCallable(this, (SupportInformationEntity) entity), continuation);
  }

  @Override
  public Object fallbackInsertAll(final List list, final Continuation continuation) {
    // Runs DeleteSupportInformationListCallable for the whole list in a transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteSupportInformationListCallable(this, list), continuation);
  }

  @Override
  public Object insertOne(final Object value, final Continuation actual) {
    // withTransaction makes every DAO call the dispatcher makes join one transaction, so they
    // commit or roll back together; the value is cast before the transaction starts.
    return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, (SupportInformationEntity) value, 21), actual);
  }

  @Override
  public Flow observeSupportInformation() {
    final String _sql = "SELECT `support_information`.`id` AS `id`, `support_information`.`email` AS `email`, `support_information`.`phonenumber` AS `phonenumber`, `support_information`.`support_weekday_from` AS `support_weekday_from`, `support_information`.`support_weekday_until` AS `support_weekday_until`, `support_information`.`support_saturday_from` AS `support_saturday_from`, `support_information`.`support_saturday_until` AS `support_saturday_until`, `support_information`.`support_sunday_from` AS `support_sunday_from`, `support_information`.`support_sunday_until` AS `support_sunday_until`, `support_information`.`currently_active` AS `currently_active`, `support_information`.`legi_support_daily_from` AS `legi_support_daily_from`, `support_information`.`legi_support_daily_until` AS `legi_support_daily_until`, `support_information`.`legi_currently_active` AS `legi_currently_active`, `support_information`.`legi_customer_service_information` AS `legi_customer_service_information`, `support_information`.`support_public_holiday` AS `support_public_holiday`, `support_information`.`legi_public_holiday` AS `legi_public_holiday`, `support_information`.`idnow_type` AS `idnow_type`, `support_information`.`idnow_text` AS `idnow_text` from support_information LIMIT 1";
    // 0 is the number of ? arguments, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the Flow emits again whenever Room's
    // invalidation tracker reports a change to support_information.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"support_information"}, new SupportInformationCursorCopyCallable(this, _statement));
  }

  @Override
  public LiveData getSupportInformationQuery() {
    final String _sql = "SELECT `support_information`.`id` AS `id`, `support_information`.`email` AS `email`, `support_information`.`phonenumber` AS `phonenumber`, `support_information`.`support_weekday_from` AS `support_weekday_from`, `support_information`.`support_weekday_until` AS `support_weekday_until`, `support_information`.`support_saturday_from` AS `support_saturday_from`, `support_information`.`support_saturday_until` AS `support_saturday_until`, `support_information`.`support_sunday_from` AS `support_sunday_from`, `support_information`.`support_sunday_until` AS `support_sunday_until`, `support_information`.`currently_active` AS `currently_active`, `support_information`.`legi_support_daily_from` AS `legi_support_daily_from`, `support_information`.`legi_support_daily_until` AS `legi_support_daily_until`, `support_information`.`legi_currently_active` AS `legi_currently_active`, `support_information`.`legi_customer_service_information` AS `legi_customer_service_information`, `support_information`.`support_public_holiday` AS `support_public_holiday`, `support_information`.`legi_public_holiday` AS `legi_public_holiday`, `support_information`.`idnow_type` AS `idnow_type`, `support_information`.`idnow_text` AS `idnow_text` from support_information LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData form of the same query; the invalidation tracker re-runs it while it is observed
    // and support_information changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"support_information"}, new SupportInformationCursorCallable(this, _statement));
  }

  // Blocking read of the first row, or null when the table is empty.
  @Override
  public SupportInformationEntity getSupportInformation() {
    // The order of the columns in this SELECT fixes the indexes 0 to 17 used below, so adding or
    // moving a column means renumbering them.
    final String _sql = "SELECT `support_information`.`id` AS `id`, `support_information`.`email` AS `email`, `support_information`.`phonenumber` AS `phonenumber`, `support_information`.`support_weekday_from` AS `support_weekday_from`, `support_information`.`support_weekday_until` AS `support_weekday_until`, `support_information`.`support_saturday_from` AS `support_saturday_from`, `support_information`.`support_saturday_until` AS `support_saturday_until`, `support_information`.`support_sunday_from` AS `support_sunday_from`, `support_information`.`support_sunday_until` AS `support_sunday_until`, `support_information`.`currently_active` AS `currently_active`, `support_information`.`legi_support_daily_from` AS `legi_support_daily_from`, `support_information`.`legi_support_daily_until` AS `legi_support_daily_until`, `support_information`.`legi_currently_active` AS `legi_currently_active`, `support_information`.`legi_customer_service_information` AS `legi_customer_service_information`, `support_information`.`support_public_holiday` AS `support_public_holiday`, `support_information`.`legi_public_holiday` AS `legi_public_holiday`, `support_information`.`idnow_type` AS `idnow_type`, `support_information`.`idnow_text` AS `idnow_text` from support_information LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending transaction, where Room does not allow a
    // blocking query.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory before it is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index matches its position among the 18 aliased columns; for example,
      // currently_active is the 10th column, so its index is 9.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEmail = 1;
      final int _cursorIndexOfPhonenumber = 2;
      final int _cursorIndexOfSupportWeekdayFrom = 3;
      final int _cursorIndexOfSupportWeekdayUntil = 4;
      final int _cursorIndexOfSupportSaturdayFrom = 5;
      final int _cursorIndexOfSupportSaturdayUntil = 6;
      final int _cursorIndexOfSupportSundayFrom = 7;
      final int _cursorIndexOfSupportSundayUntil = 8;
      final int _cursorIndexOfCurrentlyActive = 9;
      final int _cursorIndexOfLegiSupportDailyFrom = 10;
      final int _cursorIndexOfLegiSupportDailyUntil = 11;
      final int _cursorIndexOfLegiCurrentlyActive = 12;
      final int _cursorIndexOfLegiCustomerServiceInformation = 13;
      final int _cursorIndexOfSupportPublicHoliday = 14;
      final int _cursorIndexOfLegiPublicHoliday = 15;
      final int _cursorIndexOfIdnowType = 16;
      final int _cursorIndexOfIdnowText = 17;
      final SupportInformationEntity _result;
      // moveToFirst is false on an empty table, which makes the result null; LIMIT 1 means no
      // second row exists to read.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        // Email, phone number and the weekday, Saturday and Sunday from/until times are read with
        // getString directly, with no isNull check.
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        final String _tmpSupportWeekdayFrom;
        _tmpSupportWeekdayFrom = _cursor.getString(_cursorIndexOfSupportWeekdayFrom);
        final String _tmpSupportWeekdayUntil;
        _tmpSupportWeekdayUntil = _cursor.getString(_cursorIndexOfSupportWeekdayUntil);
        final String _tmpSupportSaturdayFrom;
        _tmpSupportSaturdayFrom = _cursor.getString(_cursorIndexOfSupportSaturdayFrom);
        final String _tmpSupportSaturdayUntil;
        _tmpSupportSaturdayUntil = _cursor.getString(_cursorIndexOfSupportSaturdayUntil);
        final String _tmpSupportSundayFrom;
        _tmpSupportSundayFrom = _cursor.getString(_cursorIndexOfSupportSundayFrom);
        final String _tmpSupportSundayUntil;
        _tmpSupportSundayUntil = _cursor.getString(_cursorIndexOfSupportSundayUntil);
        final boolean _tmpCurrentlyActive;
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer and any non-zero value
        // means true; 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfCurrentlyActive);
        _tmpCurrentlyActive = _tmp != 0;
        final String _tmpLegiSupportDailyFrom;
        _tmpLegiSupportDailyFrom = _cursor.getString(_cursorIndexOfLegiSupportDailyFrom);
        final String _tmpLegiSupportDailyUntil;
        _tmpLegiSupportDailyUntil = _cursor.getString(_cursorIndexOfLegiSupportDailyUntil);
        final boolean _tmpLegiCurrentlyActive;
        final int _tmp_1;
        // Same integer-to-boolean mapping for the second active flag.
        _tmp_1 = _cursor.getInt(_cursorIndexOfLegiCurrentlyActive);
        _tmpLegiCurrentlyActive = _tmp_1 != 0;
        final String _tmpLegiCustomerServiceInformation;
        // From here on each column is checked with isNull first, so a NULL column becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfLegiCustomerServiceInformation)) {
          _tmpLegiCustomerServiceInformation = null;
        } else {
          _tmpLegiCustomerServiceInformation = _cursor.getString(_cursorIndexOfLegiCustomerServiceInformation);
        }
        final List _tmpSupportPublicHoliday;
        final String _tmp_2;
        // The holiday column holds text; a NULL column is passed on as null, and jsonToHolidayList
        // turns the text into the list field.
        if (_cursor.isNull(_cursorIndexOfSupportPublicHoliday)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSupportPublicHoliday);
        }
        // Only dereferences __converters; the conversion itself is static.
        __converters.getClass();
        _tmpSupportPublicHoliday = ConverterUtils.jsonToHolidayList(_tmp_2);
        final List _tmpLegiPublicHoliday;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLegiPublicHoliday)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLegiPublicHoliday);
        }
        // The second holiday list is parsed the same way, without repeating the getClass() call.
        _tmpLegiPublicHoliday = ConverterUtils.jsonToHolidayList(_tmp_3);
        final String _tmpIdnowType;
        if (_cursor.isNull(_cursorIndexOfIdnowType)) {
          _tmpIdnowType = null;
        } else {
          _tmpIdnowType = _cursor.getString(_cursorIndexOfIdnowType);
        }
        final String _tmpIdnowText;
        if (_cursor.isNull(_cursorIndexOfIdnowText)) {
          _tmpIdnowText = null;
        } else {
          _tmpIdnowText = _cursor.getString(_cursorIndexOfIdnowText);
        }
        // The arguments follow the constructor's parameter order, which matches the column order
        // here; swapping two String arguments would still compile but would put values into the
        // wrong fields.
        _result = new SupportInformationEntity(_tmpId,_tmpEmail,_tmpPhonenumber,_tmpSupportWeekdayFrom,_tmpSupportWeekdayUntil,_tmpSupportSaturdayFrom,_tmpSupportSaturdayUntil,_tmpSupportSundayFrom,_tmpSupportSundayUntil,_tmpCurrentlyActive,_tmpLegiSupportDailyFrom,_tmpLegiSupportDailyUntil,_tmpLegiCurrentlyActive,_tmpLegiCustomerServiceInformation,_tmpSupportPublicHoliday,_tmpLegiPublicHoliday,_tmpIdnowType,_tmpIdnowText);
      } else {
        // On an empty table the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on every exit, including a throw while mapping, so the cursor is
      // always closed.
      _cursor.close();
      // Release hands the statement back to RoomSQLiteQuery's shared pool, so it must not be
      // touched after this line.
      _statement.release();
    }
  }
}
