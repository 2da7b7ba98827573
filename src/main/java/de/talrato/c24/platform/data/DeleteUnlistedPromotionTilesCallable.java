/*
 * Deletes every promotion_tiles row whose id is missing from a given list of ids. The delete runs
 * as one write inside a transaction on the DAO's Room database and returns Unit so it can run as a
 * Callable.
 */
package de.talrato.c24.platform.data;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("all")
public final class DeleteUnlistedPromotionTilesCallable implements Callable<Unit> {
  public final PromotionTileRoomDao database;

  public final List ids;

  public DeleteUnlistedPromotionTilesCallable(final PromotionTileRoomDao promotion, final List ids) {
    this.database = promotion;
    this.ids = ids;
  }

  @Override
  public Unit call() {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM promotion_tiles WHERE id not in (");
    // The statement below is bound with one value per id at positions 1 to n. The SQL text built
    // here must therefore carry exactly that many parameters.
    final String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, ids);
    final RoomDatabase roomDatabase_ = database.database;
    final SupportSQLiteStatement statement_ = roomDatabase_.compileStatement(_sql);
    int _argIndex = 1;
    // Each element is unboxed to a long for bindLong, so a null entry throws NullPointerException.
    for (Long _item : (List<Long>) ids) {
      statement_.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // delete back.
    roomDatabase_.beginTransaction();
    try {
      statement_.executeUpdateDelete();
      roomDatabase_.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase_.endTransaction();
    }
  }
}
