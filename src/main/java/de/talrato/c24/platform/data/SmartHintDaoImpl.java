/*
 * Room DAO implementation for the smart_hints table. Each write builds a callable and runs it
 * through CoroutinesRoom.execute inside a transaction, or runs a DaoCallDispatcher through
 * withTransaction. getHintById is a blocking read that maps every column of one row, by name, into
 * a SmartHintsEntity. The observe and create methods return a Flow or LiveData that reruns its
 * query whenever Room's invalidation tracker reports a change to smart_hints. The constructor
 * builds the adapters and the prepared statement that the callables reach through this instance.
 */
package de.talrato.c24.platform.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.hints.SmartHintsEntity;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SmartHintDaoImpl extends SmartHintsDao {
  // Every query, transaction and CoroutinesRoom call in this class goes through this database.
  public final RoomDatabase __db;

  // Holds the same instance as __db, because both are assigned from the constructor argument.
  public final RoomDatabase database;

  // These adapters and the prepared statement are built once per DAO instance and passed this, so
  // the callables can use them.
  public final SmartHintInsertAdapter __insertAdapterOfSmartHintsEntity;

  public final SmartHintUpdateAdapter __updateAdapterOfSmartHintsEntity;

  public final SmartHintDismissStatement __preparedStmtOfUpdateHintSeen;

  public final ConverterUtils __converterUtils = new ConverterUtils();

  // @NonNull is only an annotation. A null database is not rejected here and would fail on first
  // use.
  public SmartHintDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.database = __db;
    this.__insertAdapterOfSmartHintsEntity = new SmartHintInsertAdapter(this, __db);
    new SmartHintDeleteAdapter(this, __db);
    this.__updateAdapterOfSmartHintsEntity = new SmartHintUpdateAdapter(this, __db);
    this.__preparedStmtOfUpdateHintSeen = new SmartHintDismissStatement(this, __db);
  }

  // Each method's work is defined by the callable it builds. For example, fallbackInsertOne hands
  // the hint to DeleteHintCallable, which runs the update adapter.
  @Override
  public Object tryInsertOne(final Object hint, final Continuation $completion) {
    // The hint is cast to SmartHintsEntity, so passing any other type throws ClassCastException
    // before anything runs. The true flag makes Room run the callable inside a transaction and
    // resume $completion with its result.
    return CoroutinesRoom.execute(__db, true, new InsertHintCallable(this, (SmartHintsEntity) hint), $completion);
  }

  @Override
  public Object tryInsertAll(final List hints, final Continuation $completion) {
    // The whole list goes to a single InsertHintsCallable, which CoroutinesRoom.execute runs in
    // one transaction.
    return CoroutinesRoom.execute(__db, true, new InsertHintsCallable(this, hints), $completion);
  }

  @Override
  public Object fallbackInsertOne(final Object hint, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteHintCallable(this, (SmartHintsEntity) hint), $completion);
  }

  @Override
  public Object fallbackInsertAll(final List hints, final Continuation $completion) {
    // The fallback for a list hands it unchanged to UpsertHintsCallable, also inside a
    // transaction.
    return CoroutinesRoom.execute(__db, true, new UpsertHintsCallable(this, hints), $completion);
  }

  @Override
  public Object insertAll(final List hints, final Continuation $completion) {
    // hints is copied into an ArrayList, so any List implementation is accepted. withTransaction
    // runs the dispatcher inside one Room transaction, so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, new ArrayList(hints), 13), $completion);
  }

  @Override
  public Object upsertHints(final List hints, final Continuation $completion) {
    // Unlike insertAll, this passes the caller's list as given, without the ArrayList copy, and
    // uses the same dispatcher and the same number argument.
    return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, hints, 13), $completion);
  }

  @Override
  public Flow<Integer> observeHints() {
    // Counts rows that are neither dismissed nor seen. For example, the rows (seen 0, dismissed
    // 0), (seen 1, dismissed 0) and (seen 0, dismissed 1) give 1.
    final String _sql = "SELECT COUNT(*) FROM smart_hints WHERE dismissed = 0 AND seen = 0";
    // The argument count is 0 because the SQL has no ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each re-run is not wrapped in a transaction. The flow emits again
    // whenever smart_hints is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"smart_hints"}, new SmartHintsCountCallable(this, _statement));
  }

  @Override
  public SmartHintsEntity getHintById(final long id) {
    final String _sql = "SELECT * FROM smart_hints WHERE id = ?";
    // One placeholder is declared, and the id is bound at index 1, since SQLite argument indices
    // start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This blocking read checks that the caller is not inside a suspending Room transaction before
    // it touches the connection.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly instead of being copied into memory.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before reading. getColumnIndexOrThrow throws
      // IllegalArgumentException when the result lacks a column, for example one the table no
      // longer has.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfHeaderText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "header_text");
      final int _cursorIndexOfHeaderColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "header_color_light");
      final int _cursorIndexOfHeaderColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "header_color_dark");
      final int _cursorIndexOfBodyText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body_text");
      final int _cursorIndexOfBodyColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body_color_light");
      final int _cursorIndexOfBodyColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body_color_dark");
      final int _cursorIndexOfFooterCtaText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_cta_text");
      final int _cursorIndexOfFooterCtaColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_cta_color_light");
      final int _cursorIndexOfFooterCtaColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_cta_color_dark");
      final int _cursorIndexOfFooterCtaBackgroundColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_cta_background_color_light");
      final int _cursorIndexOfFooterCtaBackgroundColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_cta_background_color_dark");
      final int _cursorIndexOfFooterImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footerImage");
      final int _cursorIndexOfFooterIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_icon_name");
      final int _cursorIndexOfFooterIconType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_icon_type");
      final int _cursorIndexOfFooterIconColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_icon_color_light");
      final int _cursorIndexOfFooterIconColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "footer_icon_color_dark");
      final int _cursorIndexOfBackgroundColorLight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "background_color_light");
      final int _cursorIndexOfBackgroundColorDark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "background_color_dark");
      final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfDismissed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
      final int _cursorIndexOfArchivable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archivable");
      final SmartHintsEntity _result;
      // Only the first row is read. When no row matches the id, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpKey;
        // Each nullable column is checked with isNull before being read, so SQL NULL stays null in
        // the boxed String, Integer or Long instead of becoming a value.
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
        final String _tmpDeeplink;
        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate_1;
        // The nullable epoch Long from created_date is turned into the entity's Date by the static
        // ConverterUtils.fromTimestamp.
        _tmpCreatedDate_1 = ConverterUtils.fromTimestamp(_tmpCreatedDate);
        final boolean _tmpSeen;
        final int _tmp;
        // Boolean columns are stored as integers and have no isNull check. Any nonzero value, such
        // as 1 or 2, reads as true, and 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        final boolean _tmpDismissed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDismissed);
        _tmpDismissed = _tmp_1 != 0;
        final boolean _tmpArchivable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchivable);
        _tmpArchivable = _tmp_2 != 0;
        // The arguments follow the order of the SmartHintsEntity constructor, not the column
        // lookups, so a new column must be added in the right position here.
        _result = new SmartHintsEntity(_tmpId,_tmpKey,_tmpHeaderText,_tmpHeaderColorLight,_tmpHeaderColorDark,_tmpBodyText,_tmpBodyColorLight,_tmpBodyColorDark,_tmpFooterCtaText,_tmpFooterCtaColorLight,_tmpFooterCtaColorDark,_tmpFooterCtaBackgroundColorLight,_tmpFooterCtaBackgroundColorDark,_tmpFooterImage,_tmpFooterIconName,_tmpFooterIconType,_tmpFooterIconColorLight,_tmpFooterIconColorDark,_tmpBackgroundColorLight,_tmpBackgroundColorDark,_tmpDeeplink,_tmpCreatedDate_1,_tmpSeen,_tmpDismissed,_tmpArchivable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws. The released
      // RoomSQLiteQuery returns to Room's shared pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public androidx.lifecycle.LiveData createMarkSeenStatement() {
    // Selects hints that are both dismissed and archivable, newest created_date first. Equal dates
    // are ordered by higher id first, so ids 4 and 7 with the same date list 7 before 4. SQLite
    // sorts NULL below every value, so rows without a created_date come last.
    final String _sql = "SELECT `smart_hints`.`id` AS `id`, `smart_hints`.`key` AS `key`, `smart_hints`.`header_text` AS `header_text`, `smart_hints`.`header_color_light` AS `header_color_light`, `smart_hints`.`header_color_dark` AS `header_color_dark`, `smart_hints`.`body_text` AS `body_text`, `smart_hints`.`body_color_light` AS `body_color_light`, `smart_hints`.`body_color_dark` AS `body_color_dark`, `smart_hints`.`footer_cta_text` AS `footer_cta_text`, `smart_hints`.`footer_cta_color_light` AS `footer_cta_color_light`, `smart_hints`.`footer_cta_color_dark` AS `footer_cta_color_dark`, `smart_hints`.`footer_cta_background_color_light` AS `footer_cta_background_color_light`, `smart_hints`.`footer_cta_background_color_dark` AS `footer_cta_background_color_dark`, `smart_hints`.`footerImage` AS `footerImage`, `smart_hints`.`footer_icon_name` AS `footer_icon_name`, `smart_hints`.`footer_icon_type` AS `footer_icon_type`, `smart_hints`.`footer_icon_color_light` AS `footer_icon_color_light`, `smart_hints`.`footer_icon_color_dark` AS `footer_icon_color_dark`, `smart_hints`.`background_color_light` AS `background_color_light`, `smart_hints`.`background_color_dark` AS `background_color_dark`, `smart_hints`.`deeplink` AS `deeplink`, `smart_hints`.`created_date` AS `created_date`, `smart_hints`.`seen` AS `seen`, `smart_hints`.`dismissed` AS `dismissed`, `smart_hints`.`archivable` AS `archivable` FROM smart_hints WHERE dismissed = 1 AND archivable = 1 ORDER BY created_date DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the query each time the invalidation tracker reports a change to
    // smart_hints.
    return __db.getInvalidationTracker().createLiveData(new String[]{"smart_hints"}, new SmartHintsListCallable(this, _statement));
  }

  @Override
  public androidx.lifecycle.LiveData createDeleteAllStatement() {
    // Selects every hint with dismissed = 0, whatever its seen or archivable value, in the same
    // newest-first order with id as the tie-breaker.
    final String _sql = "SELECT `smart_hints`.`id` AS `id`, `smart_hints`.`key` AS `key`, `smart_hints`.`header_text` AS `header_text`, `smart_hints`.`header_color_light` AS `header_color_light`, `smart_hints`.`header_color_dark` AS `header_color_dark`, `smart_hints`.`body_text` AS `body_text`, `smart_hints`.`body_color_light` AS `body_color_light`, `smart_hints`.`body_color_dark` AS `body_color_dark`, `smart_hints`.`footer_cta_text` AS `footer_cta_text`, `smart_hints`.`footer_cta_color_light` AS `footer_cta_color_light`, `smart_hints`.`footer_cta_color_dark` AS `footer_cta_color_dark`, `smart_hints`.`footer_cta_background_color_light` AS `footer_cta_background_color_light`, `smart_hints`.`footer_cta_background_color_dark` AS `footer_cta_background_color_dark`, `smart_hints`.`footerImage` AS `footerImage`, `smart_hints`.`footer_icon_name` AS `footer_icon_name`, `smart_hints`.`footer_icon_type` AS `footer_icon_type`, `smart_hints`.`footer_icon_color_light` AS `footer_icon_color_light`, `smart_hints`.`footer_icon_color_dark` AS `footer_icon_color_dark`, `smart_hints`.`background_color_light` AS `background_color_light`, `smart_hints`.`background_color_dark` AS `background_color_dark`, `smart_hints`.`deeplink` AS `deeplink`, `smart_hints`.`created_date` AS `created_date`, `smart_hints`.`seen` AS `seen`, `smart_hints`.`dismissed` AS `dismissed`, `smart_hints`.`archivable` AS `archivable` FROM smart_hints WHERE dismissed = 0 ORDER BY created_date DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"smart_hints"}, new SmartHintsQueryCallable(this, _statement));
  }

  @Override
  public androidx.lifecycle.LiveData createClearStatement() {
    // Counts exactly the rows that createMarkSeenStatement lists, so the two stay consistent for
    // the same table state.
    final String _sql = "SELECT COUNT(*) FROM smart_hints WHERE dismissed = 1 AND archivable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"smart_hints"}, new NullableHintCountCallable(this, _statement));
  }

  @Override
  public Object updateHintSeen(final long id, final boolean seen, final Continuation $completion) {
    // The callable takes seen before id, the reverse of this method's parameter order. Swapping
    // them would still compile, because one is a long and one a boolean in distinct positions only
    // if the constructor's types are kept.
    return CoroutinesRoom.execute(__db, true, new UpdateHintSeenCallable(this, seen, id), $completion);
  }

  @Override
  public Object deleteHintsNotIn(final List keepIds, final Continuation $completion) {
    // keepIds is passed unchanged to DeleteHintsNotInCallable, which runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteHintsNotInCallable(this, keepIds), $completion);
  }

  @Override
  public Object markHintsSeen(final List ids, final Continuation $completion) {
    // The whole ids list goes to one MarkHintsSeenCallable, so all its updates share one
    // transaction.
    return CoroutinesRoom.execute(__db, true, new MarkHintsSeenCallable(this, ids), $completion);
  }
}
