/*
 * Turns a PromotionTileEntity into bound parameters for one INSERT into promotion_tiles; Room's
 * insertion adapter supplies the query and calls bind once per entity. Parameter positions 1 to 33
 * follow the column list in the query. A column that is added, removed or moved must change both
 * that list and every later bind index. Dates pass through the DAO's converter to timestamps, and
 * booleans are stored as 1 or 0.
 */
package de.talrato.c24.platform.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;

import java.util.Date;

@SuppressWarnings("all")
public final class PromotionTileInsertionAdapter extends EntityInsertionAdapter<PromotionTileEntity> {
  /**
   * Held for its converter, which turns each Date field into the Long stored in the row.
   */
  public final PromotionTileRoomDao database;

  public PromotionTileInsertionAdapter(final PromotionTileRoomDao promotion,
      final RoomDatabase __db) {
    super(__db);
    this.database = promotion;
  }

  @Override
  public String createQuery() {
    // With OR IGNORE, a row that hits a constraint conflict is skipped without an error, so any
    // existing row stays as it was rather than being overwritten. The statement has exactly 33
    // placeholders, one per listed column.
    return "INSERT OR IGNORE INTO `promotion_tiles` (`id`,`key`,`header_text`,`header_color_light`,`header_color_dark`,`body_text`,`body_color_light`,`body_color_dark`,`footer_cta_text`,`footer_cta_color_light`,`footer_cta_color_dark`,`footer_cta_background_color_light`,`footer_cta_background_color_dark`,`footerImage`,`footer_icon_name`,`footer_icon_type`,`footer_icon_color_light`,`footer_icon_color_dark`,`background_color_light`,`background_color_dark`,`deeplink`,`created_date`,`type`,`priority`,`startDate`,`endDate`,`duration`,`seen`,`seenDate`,`dismissed`,`archivable`,`androidVersion`,`iosVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final PromotionTileEntity entity) {
    // The id is a primitive and is bound at position 1 for every entity. Each nullable field after
    // it binds NULL when absent, otherwise its string or number.
    statement.bindLong(1, entity.getId());
    if (entity.getKey() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getKey());
    }
    if (entity.getHeaderText() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getHeaderText());
    }
    if (entity.getHeaderColorLight() == null) {
      statement.bindNull(4);
    } else {
      // Integer colours widen to long for bindLong without change, so a colour of -1 is stored as
      // -1.
      statement.bindLong(4, entity.getHeaderColorLight());
    }
    if (entity.getHeaderColorDark() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getHeaderColorDark());
    }
    if (entity.getBodyText() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getBodyText());
    }
    if (entity.getBodyColorLight() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getBodyColorLight());
    }
    if (entity.getBodyColorDark() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getBodyColorDark());
    }
    if (entity.getFooterCtaText() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getFooterCtaText());
    }
    if (entity.getFooterCtaColorLight() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getFooterCtaColorLight());
    }
    if (entity.getFooterCtaColorDark() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entity.getFooterCtaColorDark());
    }
    if (entity.getFooterCtaBackgroundColorLight() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getFooterCtaBackgroundColorLight());
    }
    if (entity.getFooterCtaBackgroundColorDark() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.getFooterCtaBackgroundColorDark());
    }
    if (entity.getFooterImage() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getFooterImage());
    }
    if (entity.getFooterIconName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getFooterIconName());
    }
    if (entity.getFooterIconType() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getFooterIconType());
    }
    if (entity.getFooterIconColorLight() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.getFooterIconColorLight());
    }
    if (entity.getFooterIconColorDark() == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, entity.getFooterIconColorDark());
    }
    if (entity.getBackgroundColorLight() == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, entity.getBackgroundColorLight());
    }
    if (entity.getBackgroundColorDark() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getBackgroundColorDark());
    }
    if (entity.getDeepLink() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getDeepLink());
    }
    final ConverterUtils converter = database.converter;
    final Long _tmp;
    // toTimestamp turns the Date into a Long; when that Long is null the column gets NULL rather
    // than a number.
    _tmp = converter.toTimestamp(entity.getCreatedDate());
    if (_tmp == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp);
    }
    // Type is bound with bindString and no null check, so it must be non-null; the Android
    // statement throws IllegalArgumentException when asked to bind a null string.
    statement.bindString(23, entity.getType());
    // Priority is a primitive, so it is bound as a number for every entity.
    statement.bindLong(24, entity.getPriority());
    final Long _tmp_1;
    final Date _tmp_2 = entity.getStartDate();
    _tmp_1 = converter.toTimestamp(_tmp_2);
    if (_tmp_1 == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, _tmp_1);
    }
    final Long _tmp_3;
    _tmp_3 = converter.toTimestamp(entity.getEndDate());
    if (_tmp_3 == null) {
      statement.bindNull(26);
    } else {
      statement.bindLong(26, _tmp_3);
    }
    if (entity.getDuration() == null) {
      statement.bindNull(27);
    } else {
      statement.bindLong(27, entity.getDuration());
    }
    final int _tmp_4;
    // Booleans are stored as integers: a seen tile writes 1, an unseen one 0. Dismissed and
    // archivable below use the same encoding, and the query callables read any non-zero value as
    // true.
    _tmp_4 = entity.getSeen() ? 1 : 0;
    statement.bindLong(28, _tmp_4);
    final Long _tmp_5;
    // seenDate follows the same rule as the other dates: a null timestamp binds NULL.
    _tmp_5 = converter.toTimestamp(entity.getSeenDate());
    if (_tmp_5 == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, _tmp_5);
    }
    final int _tmp_6;
    _tmp_6 = entity.isDismissed() ? 1 : 0;
    statement.bindLong(30, _tmp_6);
    final int _tmp_7;
    _tmp_7 = entity.getArchivable() ? 1 : 0;
    statement.bindLong(31, _tmp_7);
    // Positions 32 and 33 close the list. No binding may be skipped or added, or the values shift
    // into the wrong columns.
    if (entity.getAndroidVersion() == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, entity.getAndroidVersion());
    }
    if (entity.getIosVersion() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getIosVersion());
    }
  }
}
