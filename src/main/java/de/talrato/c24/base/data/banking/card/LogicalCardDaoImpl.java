/*
 * Implements the logical card DAO against a Room database for the logical_card_data table. The try
 * and fallback insert methods wrap their work in Callable objects that open their own transaction
 * and are run by CoroutinesRoom.execute, while insertOne and insertAll hand a DaoDispatchFunction
 * to withTransaction. The blocking delete and update methods bind arguments to a compiled
 * statement and run it between beginTransaction and endTransaction. Reads map each cursor row into
 * a LogicalCardDataEntity, converting status, type, features and issuer text through
 * DatabaseConverters, CardType.valueOf and parseCardIssuerSource. The database field and the
 * adapters built in the constructor are shared with the callables in this package, which reach
 * them through the dao reference.
 */
package de.talrato.c24.base.data.banking.card;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LogicalCardDaoImpl extends LogicalCardDao {
   /**
    * Shared with the package's callables, which open their transactions on it through the dao
    * reference.
    */
   public final RoomDatabase database;
   public final DatabaseConverters __converters;
   /**
    * Each shared statement is acquired per call and released in a finally block, so a failed
    * execute does not keep it checked out.
    */
   public final DeleteCardByIdStatement deleteByIdStatement;
   /**
    * Used by InsertCardCallable and InsertCardsCallable to insert entities and return row ids.
    */
   public final LogicalCardDataInsertionAdapter insertionAdapter;
   /**
    * Holds a LogicalCardDataUpdateAdapter; DeleteCardCallable and DeleteCardsCallable, run by the
    * fallback insert methods, pass entities to its handle methods.
    */
   public final LogicalCardDataUpdateAdapter deletionAdapter;
   public final UpdateCardLabelStatement updateLabelStatement;

   /**
    * Creates the adapters and shared statements against the given database; the final fields set
    * here are what the callables later read.
    */
   public LogicalCardDaoImpl(@NonNull RoomDatabase database) {
      this.database = database;
      this.__converters = DatabaseConverters.INSTANCE;
      this.insertionAdapter = new LogicalCardDataInsertionAdapter(this, database);
      new LogicalCardDeletionAdapter(this, database);
      this.deletionAdapter = new LogicalCardDataUpdateAdapter(this, database);
      this.deleteByIdStatement = new DeleteCardByIdStatement(this, database);
      this.updateLabelStatement = new UpdateCardLabelStatement(this, database);
   }

   /**
    * Maps the text stored in card_source back to its enum; only the three listed names are
    * accepted, so any other text, including a different letter case, throws
    * IllegalArgumentException naming the value. Callers check the column for NULL first, since a
    * switch on a null string throws NullPointerException.
    */
   public static CardIssuerSource parseCardIssuerSource(String value) {
      switch (value) {
         case "PETAFUEL":
            return CardIssuerSource.PETAFUEL;
         case "BANKVERLAG":
            return CardIssuerSource.BANKVERLAG;
         case "PAYMENTOLOGY":
            return CardIssuerSource.PAYMENTOLOGY;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   // Converts an issuer source to the value stored in the card_source column.
   public static String cardIssuerSourceToString(LogicalCardDaoImpl dao, CardIssuerSource value) {
      String _result;
      // Each constant maps to a string equal to its own name, which is exactly the text
      // parseCardIssuerSource accepts, so a stored value reads back as the same constant; a null
      // value throws NullPointerException at the switch.
      switch (value) {
         case PAYMENTOLOGY:
            _result = "PAYMENTOLOGY";
            break;
         case PETAFUEL:
            _result = "PETAFUEL";
            break;
         case BANKVERLAG:
            _result = "BANKVERLAG";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }

      return _result;
   }

   @Override
   public final Object tryInsertOne(Object entity, Continuation continuation) {
      // The cast makes any other entity type fail with ClassCastException before the database is
      // touched. With inTransaction set to true, Room runs the callable on its transaction
      // executor and suspends until it returns the row id.
      LogicalCardDataEntity card = (LogicalCardDataEntity) entity;
      InsertCardCallable _callable = new InsertCardCallable(this, card);
      return CoroutinesRoom.execute(this.database, true, _callable, continuation);
   }

   @Override
   public final Object tryInsertAll(List entities, Continuation continuation) {
      // Runs InsertCardsCallable the same way; the result is the list of row ids for the batch.
      InsertCardsCallable _callable = new InsertCardsCallable(this, entities);
      return CoroutinesRoom.execute(this.database, true, _callable, continuation);
   }

   // Used when inserting fails: applies the entity through the update adapter instead.
   @Override
   public final Object fallbackInsertOne(Object entity, Continuation continuation) {
      LogicalCardDataEntity card = (LogicalCardDataEntity) entity;
      // The callable wraps handle() on the deletionAdapter field in its own transaction and
      // returns Unit.
      DeleteCardCallable _callable = new DeleteCardCallable(this, card);
      return CoroutinesRoom.execute(this.database, true, _callable, continuation);
   }

   @Override
   public final Object fallbackInsertAll(List entities, Continuation continuation) {
      // Batch form: all entities go through handleMultiple in a single transaction, so a failure
      // rolls back every one of them.
      DeleteCardsCallable _callable = new DeleteCardsCallable(this, entities);
      return CoroutinesRoom.execute(this.database, true, _callable, continuation);
   }

   @Override
   public final Object insertOne(Object entity, Continuation continuation) {
      LogicalCardDataEntity card = (LogicalCardDataEntity) entity;
      // DaoDispatchFunction is given this dao, the card and a fixed code; withTransaction runs it
      // as one suspending Room transaction, so any database work it does commits or rolls back
      // together.
      DaoDispatchFunction _function = new DaoDispatchFunction(this, card, 27);
      return RoomDatabaseKt.withTransaction(this.database, _function, continuation);
   }

   @Override
   public final Object insertAll(List cards, Continuation continuation) {
      // cards is copied into an ArrayList, so any List implementation is accepted.
      DaoDispatchFunction _function = new DaoDispatchFunction(this, new ArrayList(cards), 28);
      // Same pattern as insertOne, with the copied list and its own code.
      return RoomDatabaseKt.withTransaction(this.database, _function, continuation);
   }

   @Override
   public final void deleteById(long id) {
      // Room throws here when the call comes from a coroutine context that carries a suspending
      // transaction, so this blocking method must not be called from inside a withTransaction
      // block.
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement deleteByIdStatement = this.deleteByIdStatement;
      SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
      // Placeholder 1 is the id in the DELETE text; an id with no matching row deletes nothing and
      // raises no error.
      _stmt.bindLong(1, id);

      try {
         // The transaction opens after binding, and the release in the outer finally runs whether
         // or not the delete succeeds.
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         deleteByIdStatement.release(_stmt);
      }
   }

   @Override
   public final void deleteAllExceptIds(ArrayList ids) {
      // The helpers receive the query prefix, the id list, a closing parenthesis and the database,
      // and return a compiled statement; the loop below relies on it having one placeholder per
      // id.
      SupportSQLiteStatement _stmt = MobileNumberVerificationHelpers.compileSqlStatement(ids,
            MobileNumberVerificationHelpers.beginSqlBuilder(this.database,
                  "DELETE from logical_card_data WHERE id NOT IN ("), ")", this.database);
      int _argIndex = 1;
      // Binds ids to indexes 1, 2, 3 and so on in list order; for ids [7, 9] the statement deletes
      // every row whose id is neither 7 nor 9. A null element throws NullPointerException when it
      // is unboxed for bindLong.
      for (Long _item : (ArrayList<Long>) ids) {
         _stmt.bindLong(_argIndex, _item);
         _argIndex++;
      }

      // The delete runs in its own transaction and is rolled back if executeUpdateDelete throws.
      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public final ArrayList getActiveCards() {
      // Columns are aliased in a fixed order so the loop can read them by index 0 to 8;
      // card_status is compared with the literal text 'Active', so only rows storing exactly that
      // text are returned.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `logical_card_data`.`id` AS `id`, `logical_card_data`.`card_number` AS `card_number`, `logical_card_data`.`card_status` AS `card_status`, `logical_card_data`.`card_type` AS `card_type`, `logical_card_data`.`subtype` AS `subtype`, `logical_card_data`.`label` AS `label`, `logical_card_data`.`account_number` AS `account_number`, `logical_card_data`.`features` AS `features`, `logical_card_data`.`card_source` AS `card_source` from logical_card_data WHERE card_status = 'Active'",
            0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);

      ArrayList _result;
      try {
         // Presized to the row count; a query with no rows returns an empty list.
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

            // The converter is called even for a NULL column, so it decides what null maps to.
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
               // valueOf throws IllegalArgumentException for text that matches no CardType
               // constant name, which fails the whole read.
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

            // account_number is read without a NULL check, unlike the other text columns.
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

            // A row with NULL features, or with features the converter maps to null, aborts the
            // read with IllegalStateException instead of being skipped.
            if (_tmpFeatures == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
            }

            CardIssuerSource _tmpCardSource;
            if (_cursor.isNull(8)) {
               _tmpCardSource = null;
            } else {
               // Non-NULL issuer text goes through parseCardIssuerSource, which throws for
               // unrecognised values.
               _tmpCardSource = parseCardIssuerSource(_cursor.getString(8));
            }

            LogicalCardDataEntity _item = new LogicalCardDataEntity(_tmpId, _tmpCardNumber, _tmpCardStatus, _tmpCardType, _tmpSubtype, _tmpLabel, _tmpAccountNumber, _tmpFeatures, _tmpCardSource);
            _result.add(_item);
         }
      } finally {
         // Closing the cursor and releasing the pooled query run even when a row fails to convert.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final ArrayList getAllCards() {
      // Same row mapping as getActiveCards but with no filter; rows are sorted by card_type
      // ascending, then by card_status in descending text order within each type.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `logical_card_data`.`id` AS `id`, `logical_card_data`.`card_number` AS `card_number`, `logical_card_data`.`card_status` AS `card_status`, `logical_card_data`.`card_type` AS `card_type`, `logical_card_data`.`subtype` AS `subtype`, `logical_card_data`.`label` AS `label`, `logical_card_data`.`account_number` AS `account_number`, `logical_card_data`.`features` AS `features`, `logical_card_data`.`card_source` AS `card_source` from logical_card_data ORDER BY card_type, card_status DESC",
            0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);

      ArrayList _result;
      try {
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

            // As in getActiveCards, NULL features make the entire call throw.
            if (_tmpFeatures == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
            }

            CardIssuerSource _tmpCardSource;
            if (_cursor.isNull(8)) {
               _tmpCardSource = null;
            } else {
               _tmpCardSource = parseCardIssuerSource(_cursor.getString(8));
            }

            LogicalCardDataEntity _item = new LogicalCardDataEntity(_tmpId, _tmpCardNumber, _tmpCardStatus, _tmpCardType, _tmpSubtype, _tmpLabel, _tmpAccountNumber, _tmpFeatures, _tmpCardSource);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final int countCardsBySubtype(String cardSubtype) {
      // Counts with one bound placeholder; matching is exact text equality on subtype.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from logical_card_data WHERE subtype = ?", 1);
      _statement.bindString(1, cardSubtype);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);

      try {
         // COUNT(*) returns one row even when nothing matches, which gives 0; the fallback also
         // yields 0 if the cursor is empty.
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public final LogicalCardDataEntity getCardById(long id) {
      // SELECT * gives no fixed column order, so the column indexes are looked up by name below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from logical_card_data WHERE id = ?", 1);
      _statement.bindLong(1, id);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);

      LogicalCardDataEntity _result;
      try {
         // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named
         // column.
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCardNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
         int _cursorIndexOfCardStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
         int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
         int _cursorIndexOfSubtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
         int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
         int _cursorIndexOfFeatures = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "features");
         int _cursorIndexOfCardSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "card_source");
         // Only the first row is read; when no row has this id the method returns null.
         if (_cursor.moveToFirst()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
               _tmpCardNumber = null;
            } else {
               _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }

            String _tmpCardStatusString;
            if (_cursor.isNull(_cursorIndexOfCardStatus)) {
               _tmpCardStatusString = null;
            } else {
               _tmpCardStatusString = _cursor.getString(_cursorIndexOfCardStatus);
            }

            LogicalCardStatus _tmpCardStatus = DatabaseConverters.INSTANCE.toLogicalCardStatus(_tmpCardStatusString);
            String _tmpCardTypeString;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
               _tmpCardTypeString = null;
            } else {
               _tmpCardTypeString = _cursor.getString(_cursorIndexOfCardType);
            }

            CardType _tmpCardType;
            if (_tmpCardTypeString == null) {
               _tmpCardType = null;
            } else {
               _tmpCardType = CardType.valueOf(_tmpCardTypeString);
            }

            String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
               _tmpSubtype = null;
            } else {
               _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }

            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            String _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            String _tmpFeaturesString;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
               _tmpFeaturesString = null;
            } else {
               _tmpFeaturesString = _cursor.getString(_cursorIndexOfFeatures);
            }

            List _tmpFeatures;
            if (_tmpFeaturesString == null) {
               _tmpFeatures = null;
            } else {
               _tmpFeatures = DatabaseConverters.toCardFeatureList(_tmpFeaturesString);
            }

            // Same null rules as the list queries: NULL features throw, and a NULL card_source
            // stays null.
            if (_tmpFeatures == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
            }

            CardIssuerSource _tmpCardSource;
            if (_cursor.isNull(_cursorIndexOfCardSource)) {
               _tmpCardSource = null;
            } else {
               _tmpCardSource = parseCardIssuerSource(_cursor.getString(_cursorIndexOfCardSource));
            }

            _result = new LogicalCardDataEntity(_tmpId, _tmpCardNumber, _tmpCardStatus, _tmpCardType, _tmpSubtype, _tmpLabel, _tmpAccountNumber, _tmpFeatures, _tmpCardSource);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final Flow observeAllCards() {
      // Uses the same select and ordering as getAllCards; the statement is handed to
      // QueryCardsCallable, which keeps it for every re-run.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `logical_card_data`.`id` AS `id`, `logical_card_data`.`card_number` AS `card_number`, `logical_card_data`.`card_status` AS `card_status`, `logical_card_data`.`card_type` AS `card_type`, `logical_card_data`.`subtype` AS `subtype`, `logical_card_data`.`label` AS `label`, `logical_card_data`.`account_number` AS `account_number`, `logical_card_data`.`features` AS `features`, `logical_card_data`.`card_source` AS `card_source` from logical_card_data ORDER BY card_type, card_status DESC",
            0);
      // Room watches these tables and re-runs the callable after each change to logical_card_data,
      // emitting a fresh list.
      String[] _tables = {"logical_card_data"};
      QueryCardsCallable _callable = new QueryCardsCallable(this, _statement);
      // With inTransaction set to false, each emission's query runs without a surrounding
      // transaction.
      return CoroutinesRoom.createFlow(this.database, false, _tables, _callable);
   }

   @Override
   public final void updateLabel(long id, String label) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement updateLabelStatement = this.updateLabelStatement;
      SupportSQLiteStatement _stmt = updateLabelStatement.acquire();
      // A null label is bound as SQL NULL, which clears the stored label; placeholder 1 is the
      // label and 2 is the id, matching the UPDATE text.
      if (label == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, label);
      }

      _stmt.bindLong(2, id);

      // As in deleteById, the shared statement is released in the outer finally even if the update
      // throws.
      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         updateLabelStatement.release(_stmt);
      }
   }
}
