/*
 * Binds a SupportInformationEntity to an INSERT OR IGNORE into support_information, one parameter
 * per column in the order the SQL lists them. Booleans become 1 or 0, nullable strings become SQL
 * NULL, and the two holiday lists are turned into JSON strings through ConverterUtils.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class SupportInformationInsertionAdapter extends EntityInsertionAdapter {
  public final SupportInformationDaoImpl repository;

  public SupportInformationInsertionAdapter(SupportInformationDaoImpl repository, RoomDatabase database) {
    super(database);
    this.repository = repository;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final SupportInformationEntity entity = (SupportInformationEntity) item;
    statement.bindLong(1, entity.id);
    // bindString rejects null, so email through support_sunday_until and the two legi daily times
    // must be non-null or binding throws IllegalArgumentException.
    statement.bindString(2, entity.email);
    statement.bindString(3, entity.phoneNumber);
    statement.bindString(4, entity.supportWeekdayFrom);
    statement.bindString(5, entity.supportWeekdayUntil);
    statement.bindString(6, entity.supportSaturdayFrom);
    statement.bindString(7, entity.supportSaturdayUntil);
    statement.bindString(8, entity.supportSundayFrom);
    statement.bindString(9, entity.supportSundayUntil);
    // Example: a currentlyActive of true is stored as 1, and the read callables turn any nonzero
    // value back into true.
    statement.bindLong(10, entity.currentlyActive ? 1L : 0L);
    statement.bindString(11, entity.legiSupportDailyFrom);
    statement.bindString(12, entity.legiSupportDailyUntil);
    statement.bindLong(13, entity.legiCurrentlyActive ? 1L : 0L);
    if (entity.legiCustomerServiceInformation == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.legiCustomerServiceInformation);
    }
    final ConverterUtils converters = this.repository.__converters;
    // This throws NullPointerException if the DAO's converters are null, before either list is
    // serialized.
    converters.getClass();
    final String supportPublicHolidayJson = ConverterUtils.listToString(entity.supportPublicHoliday);
    // A list that listToString maps to null is stored as NULL, which the read side passes back
    // into jsonToHolidayList.
    if (supportPublicHolidayJson == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, supportPublicHolidayJson);
    }
    this.repository.__converters.getClass();
    final String legiPublicHolidayJson = ConverterUtils.listToString(entity.legiPublicHoliday);
    if (legiPublicHolidayJson == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, legiPublicHolidayJson);
    }
    if (entity.idNowChipType == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.idNowChipType);
    }
    if (entity.idNowChipText == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.idNowChipText);
    }
  }

  @Override
  public final String createQuery() {
    // With OR IGNORE, a row that breaks a table constraint is skipped without error and any
    // existing row is left unchanged; changes to existing rows go through the update adapter.
    return "INSERT OR IGNORE INTO `support_information` (`id`,`email`,`phonenumber`,`support_weekday_from`,`support_weekday_until`,`support_saturday_from`,`support_saturday_until`,`support_sunday_from`,`support_sunday_until`,`currently_active`,`legi_support_daily_from`,`legi_support_daily_until`,`legi_currently_active`,`legi_customer_service_information`,`support_public_holiday`,`legi_public_holiday`,`idnow_type`,`idnow_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
