/*
 * Room insertion adapter that writes a SmartHintsEntity into smart_hints and skips the row when it
 * conflicts with an existing one, such as a taken id. bind fills the 25 placeholders in the order
 * of the column list. Absent strings and boxed colour values become NULL, the creation date goes
 * through ConverterUtils.toTimestamp, and the three flags are stored as 1 or 0. The DAO is kept
 * only to reach its converter field.
 */
package de.talrato.c24.platform.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.hints.SmartHintsEntity;

public final class SmartHintInsertAdapter extends EntityInsertionAdapter<SmartHintsEntity> {
  /**
   * Held only for the converter field read in bind.
   */
  public final SmartHintDaoImpl database;

  public SmartHintInsertAdapter(SmartHintDaoImpl database, RoomDatabase db) {
    super(db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    // INSERT OR IGNORE turns a conflicting row, such as one whose id is already present, into a
    // silent no-op instead of an error. The column order here fixes the placeholder indexes used
    // in bind, so a new column must be added in both places at the same position.
    return "INSERT OR IGNORE INTO `smart_hints` (`id`,`key`,`header_text`,`header_color_light`,`header_color_dark`,`body_text`,`body_color_light`,`body_color_dark`,`footer_cta_text`,`footer_cta_color_light`,`footer_cta_color_dark`,`footer_cta_background_color_light`,`footer_cta_background_color_dark`,`footerImage`,`footer_icon_name`,`footer_icon_type`,`footer_icon_color_light`,`footer_icon_color_dark`,`background_color_light`,`background_color_dark`,`deeplink`,`created_date`,`seen`,`dismissed`,`archivable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SmartHintsEntity entity) {
    // The id is a primitive and is always bound. Indexes 2 to 21 follow the column list and map
    // each null field to SQL NULL; for example, a null headerColorLight leaves index 4 NULL.
    stmt.bindLong(1, entity.id);
    if (entity.key == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.key);
    }
    if (entity.headerText == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.headerText);
    }
    if (entity.headerColorLight == null) {
      stmt.bindNull(4);
    } else {
      // Colour values are boxed numbers and are stored as integers through bindLong.
      stmt.bindLong(4, entity.headerColorLight);
    }
    if (entity.headerColorDark == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, entity.headerColorDark);
    }
    if (entity.bodyText == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.bodyText);
    }
    if (entity.bodyColorLight == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, entity.bodyColorLight);
    }
    if (entity.bodyColorDark == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, entity.bodyColorDark);
    }
    if (entity.footerCtaText == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.footerCtaText);
    }
    if (entity.footerCtaColorLight == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, entity.footerCtaColorLight);
    }
    if (entity.footerCtaColorDark == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, entity.footerCtaColorDark);
    }
    if (entity.footerCtaBackgroundColorLight == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, entity.footerCtaBackgroundColorLight);
    }
    if (entity.footerCtaBackgroundColorDark == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, entity.footerCtaBackgroundColorDark);
    }
    if (entity.footerImage == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.footerImage);
    }
    if (entity.footerIconName == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.footerIconName);
    }
    if (entity.footerIconType == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.footerIconType);
    }
    if (entity.footerIconColorLight == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, entity.footerIconColorLight);
    }
    if (entity.footerIconColorDark == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, entity.footerIconColorDark);
    }
    if (entity.backgroundColorLight == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, entity.backgroundColorLight);
    }
    if (entity.backgroundColorDark == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, entity.backgroundColorDark);
    }
    if (entity.deepLink == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, entity.deepLink);
    }
    // getClass only dereferences the converter field, so a null field throws here; the conversion
    // itself is done by the static toTimestamp.
    database.__converterUtils.getClass();
    Long _tmp = ConverterUtils.toTimestamp(entity.createdDate);
    // A date that the converter turns into null is stored as NULL instead of a timestamp.
    if (_tmp == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, _tmp);
    }
    // Booleans are stored as integers: seen true and dismissed false bind 1 at index 23 and 0 at
    // index 24.
    final int _tmp_1 = entity.seen ? 1 : 0;
    stmt.bindLong(23, _tmp_1);
    final int _tmp_2 = entity.dismissed ? 1 : 0;
    stmt.bindLong(24, _tmp_2);
    final int _tmp_3 = entity.archivable ? 1 : 0;
    stmt.bindLong(25, _tmp_3);
  }
}
