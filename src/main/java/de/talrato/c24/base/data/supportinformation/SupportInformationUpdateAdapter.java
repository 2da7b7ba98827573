/*
 * Binds a SupportInformationEntity to an UPDATE OR ABORT that rewrites all eighteen columns of the
 * support_information row whose id matches the entity's id. Parameters 1 to 18 follow the SET list
 * in order, with the same conversions as the insertion adapter, and parameter 19 is the WHERE key.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class SupportInformationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final SupportInformationDaoImpl repository;

  public SupportInformationUpdateAdapter(SupportInformationDaoImpl repository, RoomDatabase database) {
    super(database);
    this.repository = repository;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final SupportInformationEntity entity = (SupportInformationEntity) item;
    statement.bindLong(1, entity.id);
    // These string columns use bindString with no null check, so a null value here throws
    // IllegalArgumentException.
    statement.bindString(2, entity.email);
    statement.bindString(3, entity.phoneNumber);
    statement.bindString(4, entity.supportWeekdayFrom);
    statement.bindString(5, entity.supportWeekdayUntil);
    statement.bindString(6, entity.supportSaturdayFrom);
    statement.bindString(7, entity.supportSaturdayUntil);
    statement.bindString(8, entity.supportSundayFrom);
    statement.bindString(9, entity.supportSundayUntil);
    // Booleans are written as 1 or 0; for example, a legiCurrentlyActive of false becomes 0.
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
    // This throws NullPointerException if the DAO's converters field is null; the holiday lists
    // are serialized to JSON, and a null result binds SQL NULL.
    converters.getClass();
    final String supportPublicHolidayJson = ConverterUtils.listToString(entity.supportPublicHoliday);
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
    // The id is bound twice, as the SET value and as the WHERE key, so the update never moves a
    // row to another id; if no row has this id, nothing changes.
    statement.bindLong(19, entity.id);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement, and the transaction in
    // the calling callable is then rolled back too.
    return "UPDATE OR ABORT `support_information` SET `id` = ?,`email` = ?,`phonenumber` = ?,`support_weekday_from` = ?,`support_weekday_until` = ?,`support_saturday_from` = ?,`support_saturday_until` = ?,`support_sunday_from` = ?,`support_sunday_until` = ?,`currently_active` = ?,`legi_support_daily_from` = ?,`legi_support_daily_until` = ?,`legi_currently_active` = ?,`legi_customer_service_information` = ?,`support_public_holiday` = ?,`legi_public_holiday` = ?,`idnow_type` = ?,`idnow_text` = ? WHERE `id` = ?";
  }
}
