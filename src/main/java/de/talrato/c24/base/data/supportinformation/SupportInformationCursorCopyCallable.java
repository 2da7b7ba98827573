/*
 * Maps the first row of a prepared Room query to a SupportInformationEntity and returns null on an
 * empty result. It reads the same eighteen positional columns, in the same order, as
 * SupportInformationCursorCallable. Any column change must therefore be made in both classes and
 * in the insertion and update adapters.
 */
package de.talrato.c24.base.data.supportinformation;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class SupportInformationCursorCopyCallable implements Callable<SupportInformationEntity> {
  public final SupportInformationDaoImpl repository;
  public final RoomSQLiteQuery statement;

  public SupportInformationCursorCopyCallable(SupportInformationDaoImpl repository, RoomSQLiteQuery statement) {
    this.repository = repository;
    this.statement = statement;
  }

  /**
   * Release waits for garbage collection, so the statement stays bound and usable for repeated
   * call invocations on this object.
   */
  @Override
  public final void finalize() {
    this.statement.release();
  }

  @Override
  public final SupportInformationEntity call() {
    final RoomDatabase __db = repository.__db;
    final ConverterUtils converters = repository.__converters;
    // Passing false means no in-memory copy of the cursor is made; the finally block closes this
    // cursor on every path, including the null return.
    final Cursor cursor = DBUtil.query(__db, this.statement, false);
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      final long id = cursor.getLong(0);
      final String email = cursor.getString(1);
      final String phoneNumber = cursor.getString(2);
      final String supportWeekdayFrom = cursor.getString(3);
      final String supportWeekdayUntil = cursor.getString(4);
      final String supportSaturdayFrom = cursor.getString(5);
      final String supportSaturdayUntil = cursor.getString(6);
      final String supportSundayFrom = cursor.getString(7);
      final String supportSundayUntil = cursor.getString(8);
      // Example: a stored 1 gives true and a stored 0 gives false; column 12 follows the same
      // rule.
      final boolean currentlyActive = cursor.getInt(9) != 0;
      final String legiSupportDailyFrom = cursor.getString(10);
      final String legiSupportDailyUntil = cursor.getString(11);
      final boolean legiCurrentlyActive = cursor.getInt(12) != 0;
      String legiCustomerServiceInformation;
      // From column 13 onward the value may be NULL, so isNull decides between null and the stored
      // string.
      if (cursor.isNull(13)) {
        legiCustomerServiceInformation = null;
      } else {
        legiCustomerServiceInformation = cursor.getString(13);
      }
      String supportPublicHolidayJson;
      if (cursor.isNull(14)) {
        supportPublicHolidayJson = null;
      } else {
        supportPublicHolidayJson = cursor.getString(14);
      }
      // A NULL holiday column passes null into jsonToHolidayList; the getClass call throws only if
      // the converters field itself is null.
      converters.getClass();
      final List supportPublicHoliday = ConverterUtils.jsonToHolidayList(supportPublicHolidayJson);
      String legiPublicHolidayJson;
      if (cursor.isNull(15)) {
        legiPublicHolidayJson = null;
      } else {
        legiPublicHolidayJson = cursor.getString(15);
      }
      final List legiPublicHoliday = ConverterUtils.jsonToHolidayList(legiPublicHolidayJson);
      String idNowChipType;
      if (cursor.isNull(16)) {
        idNowChipType = null;
      } else {
        idNowChipType = cursor.getString(16);
      }
      String idNowChipText;
      if (cursor.isNull(17)) {
        idNowChipText = null;
      } else {
        idNowChipText = cursor.getString(17);
      }
      return new SupportInformationEntity(id, email, phoneNumber, supportWeekdayFrom, supportWeekdayUntil, supportSaturdayFrom, supportSaturdayUntil, supportSundayFrom, supportSundayUntil, currentlyActive, legiSupportDailyFrom, legiSupportDailyUntil, legiCurrentlyActive, legiCustomerServiceInformation, supportPublicHoliday, legiPublicHoliday, idNowChipType, idNowChipText);
    } finally {
      cursor.close();
    }
  }
}
