/*
 * Maps every row of the query it is given into LogicalCardDataEntity objects and returns them as
 * an ArrayList. observeAllCards builds it with its nine-column select, and
 * CoroutinesRoom.createFlow calls call() again each time logical_card_data is invalidated, so the
 * same statement is queried many times. Columns are read by position, so the select must list id,
 * card_number, card_status, card_type, subtype, label, account_number, features and card_source in
 * that order.
 */
package de.talrato.c24.base.data.banking.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCardsCallable implements Callable {
   public final LogicalCardDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public QueryCardsCallable(LogicalCardDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      Cursor _cursor = androidx.room.util.DBUtil.query(database, this.statement, false);

      ArrayList _result;
      try {
         // Presized to the cursor's row count, so an empty table yields an empty list rather than
         // null.
         _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(0);
            String _tmpCardNumber;
            if (_cursor.isNull(1)) {
               _tmpCardNumber = null;
            } else {
               _tmpCardNumber = _cursor.getString(1);
            }

            String _tmpCardStatusString;
            if (_cursor.isNull(2)) {
               _tmpCardStatusString = null;
            } else {
               _tmpCardStatusString = _cursor.getString(2);
            }

            // Conversion is applied even when the column is NULL; the converter decides the result
            // for null.
            LogicalCardStatus _tmpCardStatus = DatabaseConverters.INSTANCE.toLogicalCardStatus(_tmpCardStatusString);
            String _tmpCardTypeString;
            if (_cursor.isNull(3)) {
               _tmpCardTypeString = null;
            } else {
               _tmpCardTypeString = _cursor.getString(3);
            }

            CardType _tmpCardType;
            if (_tmpCardTypeString == null) {
               _tmpCardType = null;
            } else {
               // valueOf throws IllegalArgumentException for text that names no CardType constant,
               // which aborts the whole emission.
               _tmpCardType = CardType.valueOf(_tmpCardTypeString);
            }

            String _tmpSubtype;
            if (_cursor.isNull(4)) {
               _tmpSubtype = null;
            } else {
               _tmpSubtype = _cursor.getString(4);
            }

            String _tmpLabel;
            if (_cursor.isNull(5)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(5);
            }

            String _tmpAccountNumber = _cursor.getString(6);
            String _tmpFeaturesString;
            if (_cursor.isNull(7)) {
               _tmpFeaturesString = null;
            } else {
               _tmpFeaturesString = _cursor.getString(7);
            }

            List _tmpFeatures;
            if (_tmpFeaturesString == null) {
               _tmpFeatures = null;
            } else {
               _tmpFeatures = DatabaseConverters.toCardFeatureList(_tmpFeaturesString);
            }

            // A NULL features column, or a converter returning null, makes the whole call throw
            // instead of yielding a card.
            if (_tmpFeatures == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
            }

            CardIssuerSource _tmpCardSource;
            if (_cursor.isNull(8)) {
               _tmpCardSource = null;
            } else {
               // Unknown issuer text throws in parseCardIssuerSource; NULL stays null without
               // calling it.
               _tmpCardSource = LogicalCardDaoImpl.parseCardIssuerSource(_cursor.getString(8));
            }

            LogicalCardDataEntity _item = new LogicalCardDataEntity(_tmpId, _tmpCardNumber, _tmpCardStatus, _tmpCardType, _tmpSubtype, _tmpLabel, _tmpAccountNumber, _tmpFeatures, _tmpCardSource);
            _result.add(_item);
         }
      } finally {
         // Only the cursor is closed here, because the statement must stay usable for the next
         // emission.
         _cursor.close();
      }

      return _result;
   }

   @Override
   public final void finalize() {
      // Runs only when the garbage collector finalizes this callable, so the pooled query stays
      // acquired as long as the flow can still re-run it.
      this.statement.release();
   }
}
