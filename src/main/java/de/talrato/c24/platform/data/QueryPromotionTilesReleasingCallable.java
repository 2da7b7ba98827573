/*
 * Maps the rows of a prepared promotion_tiles query into PromotionTileEntity objects, as
 * QueryPromotionTilesCallable does, but frees the query as soon as one call finishes. Columns are
 * read by positions 0 to 32 in the insertion adapter's column order. Nullable columns are guarded
 * with isNull, timestamps go back to Date through the DAO's converter, and integer flags become
 * booleans. Because the query is released in call's finally block, each instance supports a single
 * call; a second call would use a query already handed back to Room.
 */
package de.talrato.c24.platform.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class QueryPromotionTilesReleasingCallable implements Callable<List<PromotionTileEntity>> {
  /**
   * Released at the end of call, after which Room may recycle it for another query. It must not be
   * read again through this object.
   */
  public final RoomSQLiteQuery query_;

  /**
   * Supplies the Room database the cursor runs on and the converter used for every date column.
   */
  public final PromotionTileRoomDao database;

  public QueryPromotionTilesReleasingCallable(final PromotionTileRoomDao promotion, final RoomSQLiteQuery rroom) {
    this.database = promotion;
    this.query_ = rroom;
  }

  @Override
  public List<PromotionTileEntity> call() {
    final RoomDatabase roomDatabase_ = database.database;
    final ConverterUtils converter_ = database.converter;
    // The cursor is opened before the try, so nothing needs closing if opening throws. After that,
    // the finally block closes it and releases the query even when mapping fails.
    final Cursor _cursor = DBUtil.query(roomDatabase_, query_, false);
    try {
      // Positions are fixed rather than looked up by name: 0 is id, 21 created_date, 22 type and
      // 32 iosVersion. The query must return columns in exactly this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfHeaderText = 2;
      final int _cursorIndexOfHeaderColorLight = 3;
      final int _cursorIndexOfHeaderColorDark = 4;
      final int _cursorIndexOfBodyText = 5;
      final int _cursorIndexOfBodyColorLight = 6;
      final int _cursorIndexOfBodyColorDark = 7;
      final int _cursorIndexOfFooterCtaText = 8;
      final int _cursorIndexOfFooterCtaColorLight = 9;
      final int _cursorIndexOfFooterCtaColorDark = 10;
      final int _cursorIndexOfFooterCtaBackgroundColorLight = 11;
      final int _cursorIndexOfFooterCtaBackgroundColorDark = 12;
      final int _cursorIndexOfFooterImage = 13;
      final int _cursorIndexOfFooterIconName = 14;
      final int _cursorIndexOfFooterIconType = 15;
      final int _cursorIndexOfFooterIconColorLight = 16;
      final int _cursorIndexOfFooterIconColorDark = 17;
      final int _cursorIndexOfBackgroundColorLight = 18;
      final int _cursorIndexOfBackgroundColorDark = 19;
      final int _cursorIndexOfDeepLink = 20;
      final int _cursorIndexOfCreatedDate = 21;
      final int _cursorIndexOfType = 22;
      final int _cursorIndexOfPriority = 23;
      final int _cursorIndexOfStartDate = 24;
      final int _cursorIndexOfEndDate = 25;
      final int _cursorIndexOfDuration = 26;
      final int _cursorIndexOfSeen = 27;
      final int _cursorIndexOfSeenDate = 28;
      final int _cursorIndexOfDismissed = 29;
      final int _cursorIndexOfArchivable = 30;
      final int _cursorIndexOfAndroidVersion = 31;
      final int _cursorIndexOfIosVersion = 32;
      // The capacity comes from the row count, so no rows gives an empty list, not null.
      final List<PromotionTileEntity> _result = new ArrayList<PromotionTileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromotionTileEntity _item;
        final long _tmpId;
        // id, and later type and priority, are read without null checks, since the adapters bind
        // them for every entity.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpHeaderText;
        if (_cursor.isNull(_cursorIndexOfHeaderText)) {
          _tmpHeaderText = null;
        } else {
          _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
        }
        // A NULL colour stays null; otherwise getInt reads it as a 32-bit Integer.
        final Integer _tmpHeaderColorLight;
        if (_cursor.isNull(_cursorIndexOfHeaderColorLight)) {
          _tmpHeaderColorLight = null;
        } else {
          _tmpHeaderColorLight = _cursor.getInt(_cursorIndexOfHeaderColorLight);
        }
        final Integer _tmpHeaderColorDark;
        if (_cursor.isNull(_cursorIndexOfHeaderColorDark)) {
          _tmpHeaderColorDark = null;
        } else {
          _tmpHeaderColorDark = _cursor.getInt(_cursorIndexOfHeaderColorDark);
        }
        final String _tmpBodyText;
        if (_cursor.isNull(_cursorIndexOfBodyText)) {
          _tmpBodyText = null;
        } else {
          _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
        }
        final Integer _tmpBodyColorLight;
        if (_cursor.isNull(_cursorIndexOfBodyColorLight)) {
          _tmpBodyColorLight = null;
        } else {
          _tmpBodyColorLight = _cursor.getInt(_cursorIndexOfBodyColorLight);
        }
        final Integer _tmpBodyColorDark;
        if (_cursor.isNull(_cursorIndexOfBodyColorDark)) {
          _tmpBodyColorDark = null;
        } else {
          _tmpBodyColorDark = _cursor.getInt(_cursorIndexOfBodyColorDark);
        }
        final String _tmpFooterCtaText;
        if (_cursor.isNull(_cursorIndexOfFooterCtaText)) {
          _tmpFooterCtaText = null;
        } else {
          _tmpFooterCtaText = _cursor.getString(_cursorIndexOfFooterCtaText);
        }
        final Integer _tmpFooterCtaColorLight;
        if (_cursor.isNull(_cursorIndexOfFooterCtaColorLight)) {
          _tmpFooterCtaColorLight = null;
        } else {
          _tmpFooterCtaColorLight = _cursor.getInt(_cursorIndexOfFooterCtaColorLight);
        }
        final Integer _tmpFooterCtaColorDark;
        if (_cursor.isNull(_cursorIndexOfFooterCtaColorDark)) {
          _tmpFooterCtaColorDark = null;
        } else {
          _tmpFooterCtaColorDark = _cursor.getInt(_cursorIndexOfFooterCtaColorDark);
        }
        final Integer _tmpFooterCtaBackgroundColorLight;
        if (_cursor.isNull(_cursorIndexOfFooterCtaBackgroundColorLight)) {
          _tmpFooterCtaBackgroundColorLight = null;
        } else {
          _tmpFooterCtaBackgroundColorLight = _cursor.getInt(_cursorIndexOfFooterCtaBackgroundColorLight);
        }
        final Integer _tmpFooterCtaBackgroundColorDark;
        if (_cursor.isNull(_cursorIndexOfFooterCtaBackgroundColorDark)) {
          _tmpFooterCtaBackgroundColorDark = null;
        } else {
          _tmpFooterCtaBackgroundColorDark = _cursor.getInt(_cursorIndexOfFooterCtaBackgroundColorDark);
        }
        final String _tmpFooterImage;
        if (_cursor.isNull(_cursorIndexOfFooterImage)) {
          _tmpFooterImage = null;
        } else {
          _tmpFooterImage = _cursor.getString(_cursorIndexOfFooterImage);
        }
        final String _tmpFooterIconName;
        if (_cursor.isNull(_cursorIndexOfFooterIconName)) {
          _tmpFooterIconName = null;
        } else {
          _tmpFooterIconName = _cursor.getString(_cursorIndexOfFooterIconName);
        }
        final String _tmpFooterIconType;
        if (_cursor.isNull(_cursorIndexOfFooterIconType)) {
          _tmpFooterIconType = null;
        } else {
          _tmpFooterIconType = _cursor.getString(_cursorIndexOfFooterIconType);
        }
        final Integer _tmpFooterIconColorLight;
        if (_cursor.isNull(_cursorIndexOfFooterIconColorLight)) {
          _tmpFooterIconColorLight = null;
        } else {
          _tmpFooterIconColorLight = _cursor.getInt(_cursorIndexOfFooterIconColorLight);
        }
        final Integer _tmpFooterIconColorDark;
        if (_cursor.isNull(_cursorIndexOfFooterIconColorDark)) {
          _tmpFooterIconColorDark = null;
        } else {
          _tmpFooterIconColorDark = _cursor.getInt(_cursorIndexOfFooterIconColorDark);
        }
        final Integer _tmpBackgroundColorLight;
        if (_cursor.isNull(_cursorIndexOfBackgroundColorLight)) {
          _tmpBackgroundColorLight = null;
        } else {
          _tmpBackgroundColorLight = _cursor.getInt(_cursorIndexOfBackgroundColorLight);
        }
        final Integer _tmpBackgroundColorDark;
        if (_cursor.isNull(_cursorIndexOfBackgroundColorDark)) {
          _tmpBackgroundColorDark = null;
        } else {
          _tmpBackgroundColorDark = _cursor.getInt(_cursorIndexOfBackgroundColorDark);
        }
        final String _tmpDeepLink;
        if (_cursor.isNull(_cursorIndexOfDeepLink)) {
          _tmpDeepLink = null;
        } else {
          _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
        }
        // Timestamps are read as nullable Longs first, so a NULL reaches the converter as null
        // rather than being read as a number.
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate_1;
        _tmpCreatedDate_1 = converter_.fromTimestamp(_tmpCreatedDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        final Date _tmpStartDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // The start date follows the same path as created_date, and so do the end and seen dates
        // below.
        _tmpStartDate = converter_.fromTimestamp(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = converter_.fromTimestamp(_tmp_1);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final boolean _tmpSeen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
        // For seen, dismissed and archivable, any non-zero value means true, so 1 reads as true
        // and 0 as false.
        _tmpSeen = _tmp_2 != 0;
        final Date _tmpSeenDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSeenDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSeenDate);
        }
        _tmpSeenDate = converter_.fromTimestamp(_tmp_3);
        final boolean _tmpDismissed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_4 != 0;
        final boolean _tmpArchivable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfArchivable);
        _tmpArchivable = _tmp_5 != 0;
        final String _tmpAndroidVersion;
        if (_cursor.isNull(_cursorIndexOfAndroidVersion)) {
          _tmpAndroidVersion = null;
        } else {
          _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
        }
        final String _tmpIosVersion;
        if (_cursor.isNull(_cursorIndexOfIosVersion)) {
          _tmpIosVersion = null;
        } else {
          _tmpIosVersion = _cursor.getString(_cursorIndexOfIosVersion);
        }
        // The argument order must match the entity constructor and the indexes above; otherwise
        // columns of the same type would silently swap.
        _item = new PromotionTileEntity(_tmpId,_tmpKey,_tmpHeaderText,_tmpHeaderColorLight,_tmpHeaderColorDark,_tmpBodyText,_tmpBodyColorLight,_tmpBodyColorDark,_tmpFooterCtaText,_tmpFooterCtaColorLight,_tmpFooterCtaColorDark,_tmpFooterCtaBackgroundColorLight,_tmpFooterCtaBackgroundColorDark,_tmpFooterImage,_tmpFooterIconName,_tmpFooterIconType,_tmpFooterIconColorLight,_tmpFooterIconColorDark,_tmpBackgroundColorLight,_tmpBackgroundColorDark,_tmpDeepLink,_tmpCreatedDate_1,_tmpType,_tmpPriority,_tmpStartDate,_tmpEndDate,_tmpDuration,_tmpSeen,_tmpSeenDate,_tmpDismissed,_tmpArchivable,_tmpAndroidVersion,_tmpIosVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if mapping a
      // row throws.
      _cursor.close();
      query_.release();
    }
  }
}
