/*
 * Implements the strong customer authentication DAO over the strong_customer_authentication table.
 * Inserts are wrapped in callables that CoroutinesRoom.execute runs in a transaction, while
 * deletes acquire a shared statement, execute it in a transaction and release it. findByReference
 * maps one cursor row into an entity field by field, and getAllQuery and observeAll hand a query
 * to list loaders that the invalidation tracker reruns when the table changes. parseSubType and
 * subTypeToString translate sub types to and from their stored text, for reads here and for the
 * update adapter's binds.
 */
package de.talrato.c24.sca.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.banking.sca.CreditorAccount;
import de.talrato.c24.base.data.banking.sca.Participant;
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.data.banking.sca.enums.SCASubType;
import de.talrato.c24.base.data.banking.sca.enums.SCAType;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class StrongCustomerAuthenticationDaoImpl extends StrongCustomerAuthenticationDao {
  public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

  /**
   * Shared with the insert callables, which open and close transactions on it directly.
   */
  public final RoomDatabase database;

  /**
   * Read by InsertSingleCallable and InsertListCallable to perform the actual inserts and return
   * row ids.
   */
  public final InsertAuthenticationAdapter insertionAdapter;

  /**
   * Binds whole entities to an UPDATE keyed on reference.
   */
  public final StrongCustomerAuthenticationUpdateAdapter updateAdapter;

  /**
   * Shared statements compiled once and reused by deleteByReference and clearAll through acquire
   * and release.
   */
  public final DeleteByReferenceQuery deleteByReferenceQuery;

  public final DeleteAllQuery deleteAllQuery;

  /**
   * Each adapter and shared statement is built on the same database, so they compile against it
   * and run inside transactions opened on it.
   */
  public StrongCustomerAuthenticationDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new InsertAuthenticationAdapter(this, database);
    new DeleteAuthenticationAdapter(this, database);
    this.updateAdapter = new StrongCustomerAuthenticationUpdateAdapter(this, database);
    this.deleteByReferenceQuery = new DeleteByReferenceQuery(this, database);
    this.deleteAllQuery = new DeleteAllQuery(this, database);
  }

  /**
   * Maps stored sub type text back to SCASubType by exact, case-sensitive match: "InstantPayment"
   * gives SCASubType.InstantPayment, while "instantpayment" or any other text throws
   * IllegalArgumentException. A null argument throws NullPointerException from the string switch,
   * so callers test the column for NULL first.
   */
  public static SCASubType parseSubType(final String _value) {
    switch(_value) {
      case "Undefined": {
        return SCASubType.Undefined;
      }
      case "CardPayment": {
        return SCASubType.CardPayment;
      }
      case "InstantPayment": {
        return SCASubType.InstantPayment;
      }
      default:  {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Inverse of parseSubType: each of the three constants becomes the exact text parseSubType
   * accepts, so values written through it read back unchanged. A null value throws
   * NullPointerException from the enum switch, which is why the update adapter checks for null
   * first.
   */
  public static String subTypeToString(StrongCustomerAuthenticationDaoImpl dao,
      final SCASubType _value) {
    switch(_value) {
      case Undefined: {
        return "Undefined";
      }
      case InstantPayment: {
        return "InstantPayment";
      }
      case CardPayment: {
        return "CardPayment";
      }
      default:  {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Casts the item to an entity, failing with ClassCastException for any other type, and suspends
   * the caller until CoroutinesRoom.execute has run InsertSingleCallable in a transaction; the
   * result is the new row id.
   */
  @Override
  public final Object tryInsertOne(final Object item,
      final Continuation continuation) {
    final StrongCustomerAuthenticationEntity entity = (StrongCustomerAuthenticationEntity) item;
    return CoroutinesRoom.execute(database, true, new InsertSingleCallable(this, entity), continuation);
  }

  /**
   * Same path for a list: InsertListCallable inserts every entry in one transaction and returns
   * the list of row ids, so an exception on any entry rolls back the whole batch.
   */
  @Override
  public final Object tryInsertAll(final List entries, final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new InsertListCallable(this, entries), continuation);
  }

  /**
   * Also runs under CoroutinesRoom.execute with a transaction, but delegates the write to
   * SingleHandleTask instead of the insertion adapter; the cast follows the same
   * ClassCastException rule as tryInsertOne.
   */
  @Override
  public final Object fallbackInsertOne(final Object item,
      final Continuation continuation) {
    final StrongCustomerAuthenticationEntity entity = (StrongCustomerAuthenticationEntity) item;
    return CoroutinesRoom.execute(database, true, new SingleHandleTask(this, entity), continuation);
  }

  /**
   * List counterpart, delegating to MultipleHandleTask inside the same transactional execute.
   */
  @Override
  public final Object fallbackInsertAll(final List entries, final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new MultipleHandleTask(this, entries), continuation);
  }

  /**
   * Deletes every row, blocking the calling thread until the transaction commits or rolls back.
   */
  @Override
  public final void clearAll() {
    // Fails fast when called while a suspending transaction is in progress that this blocking call
    // cannot join.
    database.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in the outer finally, so
    // it is released even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached if the delete succeeded; otherwise endTransaction rolls the transaction
        // back.
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllQuery.release(_stmt);
    }
  }

  /**
   * Deletes rows matching the given reference in one transaction, using the shared statement the
   * same way clearAll does.
   */
  @Override
  public final void deleteByReference(final String reference) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByReferenceQuery.acquire();
    // The reference fills the single placeholder, at index 1 because SQLite numbers parameters
    // from 1.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, reference);
    try {
      database.beginTransaction();
      try {
        // A reference that matches no row deletes nothing and the transaction still commits.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByReferenceQuery.release(_stmt);
    }
  }

  /**
   * Returns the entity whose reference matches, or null when no row does; if several rows share
   * the reference, only the first is read. The cursor and the pooled query are closed and released
   * in finally, even when a column conversion throws.
   */
  @Override
  public final StrongCustomerAuthenticationEntity findByReference(final String reference) {
    final String _sql = "SELECT * from strong_customer_authentication WHERE reference = ? ";
    // Borrows a pooled query sized for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, reference);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are resolved by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfLogicalCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "logical_card_id");
      final int _cursorIndexOfPhysicalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_card");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfScaType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfScaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_subtype");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfCreditorAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_account");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfTppName = CursorUtil.getColumnIndexOrThrow(_cursor, "tpp_name");
      final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_date");
      final int _cursorIndexOfMandateReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mandate_reference");
      final int _cursorIndexOfCreditorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditor_id");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_app_url");
      final StrongCustomerAuthenticationEntity _result;
      // moveToFirst is false on an empty result, which yields null instead of an entity.
      if (_cursor.moveToFirst()) {
        final Long _tmpLogicalCardId;
        // Each nullable column is tested with isNull first, so SQL NULL becomes Java null rather
        // than whatever getLong or getString would give.
        if (_cursor.isNull(_cursorIndexOfLogicalCardId)) {
          _tmpLogicalCardId = null;
        } else {
          _tmpLogicalCardId = _cursor.getLong(_cursorIndexOfLogicalCardId);
        }
        final Long _tmpPhysicalCardId;
        if (_cursor.isNull(_cursorIndexOfPhysicalCard)) {
          _tmpPhysicalCardId = null;
        } else {
          _tmpPhysicalCardId = _cursor.getLong(_cursorIndexOfPhysicalCard);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) { _tmpAmount = null; } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) { _tmpCurrency = null; } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpPurchaseDate;
        if (_cursor.isNull(_cursorIndexOfPurchaseDate)) { _tmpPurchaseDate = null; } else {
          _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        }
        final String _tmpMerchant;
        if (_cursor.isNull(_cursorIndexOfMerchant)) { _tmpMerchant = null; } else {
          _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) { _tmpMessage = null; } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpReference;
        // reference is read with no NULL test: the row matched the bound key, so its reference
        // equals that non-null value.
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final SCASource _tmpSource;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSource)) { _tmp = null; } else {
          _tmp = _cursor.getString(_cursorIndexOfSource);
        }
        // source must convert to a non-null SCASource; a null from toScaSource aborts the lookup
        // with IllegalStateException rather than building an entity without a source.
        final SCASource _tmp_1 = DatabaseConverters.INSTANCE.toScaSource(_tmp);
        if (_tmp_1 != null) {
          _tmpSource = _tmp_1;
        } else {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.sca.enums.SCASource', but it was NULL.");
        }
        final SCAType _tmpScaType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScaType)) { _tmp_2 = null; } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScaType);
        }
        // Unlike source, a null type from the converter is accepted and passed to the entity as it
        // is.
        _tmpScaType = DatabaseConverters.INSTANCE.toScaType(_tmp_2);
        final SCASubType _tmpScaSubType;
        if (_cursor.isNull(_cursorIndexOfScaSubType)) { _tmpScaSubType = null; } else {
          // Sub type text goes through parseSubType, so an unknown stored name throws
          // IllegalArgumentException and fails the whole lookup.
          _tmpScaSubType = parseSubType(_cursor.getString(_cursorIndexOfScaSubType));
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) { _tmpStartDate = null; } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) { _tmpEndDate = null; } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Frequency _tmpFrequency;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFrequency)) { _tmp_4 = null; } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFrequency);
        }
        // Frequency, creditor account and both participants are converted even when the column is
        // NULL; the converter decides what a null string becomes.
        _tmpFrequency = DatabaseConverters.INSTANCE.toFrequency(_tmp_4);
        final CreditorAccount _tmpCreditorAccount;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreditorAccount)) { _tmp_5 = null; } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreditorAccount);
        }
        _tmpCreditorAccount = DatabaseConverters.INSTANCE.toDebtorAccount(_tmp_5);
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) { _tmpCreationDate = null; } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) { _tmpAccountNumber = null; } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpTppName;
        if (_cursor.isNull(_cursorIndexOfTppName)) { _tmpTppName = null; } else {
          _tmpTppName = _cursor.getString(_cursorIndexOfTppName);
        }
        final Participant _tmpParticipant;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfParticipant)) { _tmp_6 = null; } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfParticipant);
        }
        _tmpParticipant = DatabaseConverters.INSTANCE.toParticipant(_tmp_6);
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) { _tmpPurpose = null; } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        final String _tmpBookingDate;
        if (_cursor.isNull(_cursorIndexOfBookingDate)) { _tmpBookingDate = null; } else {
          _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
        }
        final String _tmpMandateReference;
        if (_cursor.isNull(_cursorIndexOfMandateReference)) { _tmpMandateReference = null; } else {
          _tmpMandateReference = _cursor.getString(_cursorIndexOfMandateReference);
        }
        final String _tmpCreditorId;
        if (_cursor.isNull(_cursorIndexOfCreditorId)) { _tmpCreditorId = null; } else {
          _tmpCreditorId = _cursor.getString(_cursorIndexOfCreditorId);
        }
        final Participant _tmpSender;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSender)) { _tmp_7 = null; } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSender);
        }
        // The counterpart and sender columns both decode through toParticipant.
        _tmpSender = DatabaseConverters.INSTANCE.toParticipant(_tmp_7);
        final String _tmpRedirectUrl;
        if (_cursor.isNull(_cursorIndexOfRedirectUrl)) { _tmpRedirectUrl = null; } else {
          _tmpRedirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
        }
        // Arguments must stay in the entity constructor's order; swapping two of the many String
        // values would still compile but put data in the wrong fields.
        _result = new StrongCustomerAuthenticationEntity(_tmpLogicalCardId,_tmpPhysicalCardId,_tmpAmount,_tmpCurrency,_tmpPurchaseDate,_tmpMerchant,_tmpMessage,_tmpReference,_tmpSource,_tmpScaType,_tmpScaSubType,_tmpStartDate,_tmpEndDate,_tmpFrequency,_tmpCreditorAccount,_tmpCreationDate,_tmpAccountNumber,_tmpTppName,_tmpParticipant,_tmpPurpose,_tmpBookingDate,_tmpMandateReference,_tmpCreditorId,_tmpSender,_tmpRedirectUrl);
      } else { _result = null; }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData over every row; the invalidation tracker reruns AuthenticationListLoader
   * whenever strong_customer_authentication changes while the LiveData is observed. The query
   * takes no arguments and is handed to the loader instead of being released here.
   */
  @Override
  public final LiveData getAllQuery() {
    // Columns are named explicitly, each aliased to its own name, so the result columns carry the
    // same names as a SELECT * would.
    final String _sql = "SELECT `strong_customer_authentication`.`logical_card_id` AS `logical_card_id`, `strong_customer_authentication`.`physical_card` AS `physical_card`, `strong_customer_authentication`.`amount` AS `amount`, `strong_customer_authentication`.`currency` AS `currency`, `strong_customer_authentication`.`purchase_date` AS `purchase_date`, `strong_customer_authentication`.`merchant` AS `merchant`, `strong_customer_authentication`.`message` AS `message`, `strong_customer_authentication`.`reference` AS `reference`, `strong_customer_authentication`.`source` AS `source`, `strong_customer_authentication`.`object_type` AS `object_type`, `strong_customer_authentication`.`object_subtype` AS `object_subtype`, `strong_customer_authentication`.`start_date` AS `start_date`, `strong_customer_authentication`.`end_date` AS `end_date`, `strong_customer_authentication`.`frequency` AS `frequency`, `strong_customer_authentication`.`creditor_account` AS `creditor_account`, `strong_customer_authentication`.`creation_date` AS `creation_date`, `strong_customer_authentication`.`account_number` AS `account_number`, `strong_customer_authentication`.`tpp_name` AS `tpp_name`, `strong_customer_authentication`.`counterpart` AS `counterpart`, `strong_customer_authentication`.`purpose` AS `purpose`, `strong_customer_authentication`.`booking_date` AS `booking_date`, `strong_customer_authentication`.`mandate_reference` AS `mandate_reference`, `strong_customer_authentication`.`creditor_id` AS `creditor_id`, `strong_customer_authentication`.`sender` AS `sender`, `strong_customer_authentication`.`merchant_app_url` AS `merchant_app_url` from strong_customer_authentication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"strong_customer_authentication"}, new AuthenticationListLoader(this, _statement));
  }

  /**
   * Flow counterpart: CoroutinesRoom.createFlow runs AuthenticationListQuery when the flow is
   * collected and again after each change to the table, outside a transaction because of the false
   * flag.
   */
  @Override
  public final Flow observeAll() {
    final String _sql = "SELECT `strong_customer_authentication`.`logical_card_id` AS `logical_card_id`, `strong_customer_authentication`.`physical_card` AS `physical_card`, `strong_customer_authentication`.`amount` AS `amount`, `strong_customer_authentication`.`currency` AS `currency`, `strong_customer_authentication`.`purchase_date` AS `purchase_date`, `strong_customer_authentication`.`merchant` AS `merchant`, `strong_customer_authentication`.`message` AS `message`, `strong_customer_authentication`.`reference` AS `reference`, `strong_customer_authentication`.`source` AS `source`, `strong_customer_authentication`.`object_type` AS `object_type`, `strong_customer_authentication`.`object_subtype` AS `object_subtype`, `strong_customer_authentication`.`start_date` AS `start_date`, `strong_customer_authentication`.`end_date` AS `end_date`, `strong_customer_authentication`.`frequency` AS `frequency`, `strong_customer_authentication`.`creditor_account` AS `creditor_account`, `strong_customer_authentication`.`creation_date` AS `creation_date`, `strong_customer_authentication`.`account_number` AS `account_number`, `strong_customer_authentication`.`tpp_name` AS `tpp_name`, `strong_customer_authentication`.`counterpart` AS `counterpart`, `strong_customer_authentication`.`purpose` AS `purpose`, `strong_customer_authentication`.`booking_date` AS `booking_date`, `strong_customer_authentication`.`mandate_reference` AS `mandate_reference`, `strong_customer_authentication`.`creditor_id` AS `creditor_id`, `strong_customer_authentication`.`sender` AS `sender`, `strong_customer_authentication`.`merchant_app_url` AS `merchant_app_url` from strong_customer_authentication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"strong_customer_authentication"}, new AuthenticationListQuery(this, _statement));
  }
}
