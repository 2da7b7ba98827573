/*
 * Reads every row of a pocket query into a list of PocketEntity objects, finding each column by
 * name and converting stored text, integers, timestamps and JSON into typed values. A caller
 * builds the RoomSQLiteQuery and hands it in with the DAO; call() runs it on the DAO's database,
 * and the cursor is closed whether mapping succeeds or fails. Four fields must be non-null after
 * conversion, so one bad row stops the whole read. The query goes back to Room's pool in finalize.
 */
package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.account.AccountInterestData;
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;
import de.talrato.c24.base.data.account.contract.AccountContract;
import de.talrato.c24.base.data.account.shared.SharedAccountData;
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign;
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.pockets.enums.PocketState;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class PocketEntityByNameCallable implements Callable {
   /**
    * Supplies the RoomDatabase the query runs against; only its database field is read here.
    */
   public final PocketDao_Impl dao;
   /**
    * Its arguments must already be bound by whoever creates this callable; call() runs it as it
    * is.
    */
   public final RoomSQLiteQuery query;

   public PocketEntityByNameCallable(PocketDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      // With the copy flag false, the returned cursor is used directly and must be closed in the
      // finally block below.
      Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
      ArrayList list;
      try {
         // Each column position is resolved by name once, before the loop, so the SELECT may list
         // columns in any order; if any of these 25 names is missing, this throws before a single
         // row is read.
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int pocketNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pocket_number");
         int pocketNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pocket_name");
         int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
         int parentAccountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_account_number");
         int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "product_type");
         int totalBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_balance");
         int holdBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hold_balance");
         int availableBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "available_balance");
         int ibanIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iban");
         int bicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bic");
         int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int dateOfActivationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_activation");
         int dateOfClosureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_closure");
         int dailyPaymentOrderLimitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_payment_order_limit");
         int customDetailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "custom_details");
         int savingsTargetIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "savings_target");
         int creditTransferAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "credit_transfer_allowed");
         int upcomingTxSufficientBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,
               "upcoming_tx_sufficient_account_balance");
         int cardAssignableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_card_assignable");
         int sharedAccountDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shared_account_data");
         int interestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
         int interestBenefitCampaignIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest_benefit_campaign");
         int balanceAlarmIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance_alarm");
         int contractIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contract");
         // Capacity is the row count, so a query with no rows yields an empty list, not null.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // These text columns are read without an isNull check, unlike the optional columns
            // below.
            String id = cursor.getString(idIndex);
            String pocketNumber = cursor.getString(pocketNumberIndex);
            String pocketName = cursor.getString(pocketNameIndex);
            String key = cursor.getString(keyIndex);
            String parentAccountNumber = cursor.getString(parentAccountNumberIndex);
            // product_type is read as nullable text and converted to a PocketType; a null result
            // from the converter aborts the whole read with IllegalStateException.
            String productType = cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex);
            PocketType pocketType = PocketJsonConverter.pocketTypeFromJson(productType);
            if (pocketType == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
            }
            // Balances stay strings exactly as stored; no numeric parsing happens here.
            String totalBalance = cursor.getString(totalBalanceIndex);
            String holdBalance = cursor.getString(holdBalanceIndex);
            String availableBalance = cursor.getString(availableBalanceIndex);
            String iban = cursor.isNull(ibanIndex) ? null : cursor.getString(ibanIndex);
            String bic = cursor.isNull(bicIndex) ? null : cursor.getString(bicIndex);
            // state follows the same rule as product_type: if it converts to null, the whole read
            // fails, not just this row.
            PocketState pocketState = PocketJsonConverter.pocketStateFromJson(cursor.isNull(stateIndex) ? null
                  : cursor.getString(stateIndex));
            if (pocketState == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
            }
            // Dates are stored as long timestamps; NULL becomes a null Long, which is passed to
            // fromTimestamp as it is.
            Long activationTimestamp = cursor.isNull(dateOfActivationIndex) ? null
                  : Long.valueOf(cursor.getLong(dateOfActivationIndex));
            Date dateOfActivation = ConverterUtils.fromTimestamp(activationTimestamp);
            Date dateOfClosure = ConverterUtils.fromTimestamp(cursor.isNull(dateOfClosureIndex) ? null
                  : Long.valueOf(cursor.getLong(dateOfClosureIndex)));
            String limitJson = cursor.isNull(dailyPaymentOrderLimitIndex) ? null
                  : cursor.getString(dailyPaymentOrderLimitIndex);
            // The daily payment order limit is stored as JSON text and must be non-null after
            // conversion, like type and state.
            DailyPaymentOrderLimit limit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(limitJson);
            if (limit == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
            }
            // Custom details must also be non-null, while the savings target below is not checked,
            // so the entity gets whatever that converter returns.
            PocketCustomDetails details = PocketJsonConverter.pocketCustomDetailsFromJson(
                  cursor.isNull(customDetailsIndex) ? null : cursor.getString(customDetailsIndex));
            if (details == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
            }
            PocketSavingsTarget target = PocketJsonConverter.pocketSavingsTargetFromJson(
                  cursor.isNull(savingsTargetIndex) ? null : cursor.getString(savingsTargetIndex));
            // credit_transfer_allowed is read without an isNull check; 0 maps to false and any
            // other integer to true.
            boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedIndex) != 0;
            // Nullable flags keep three states: NULL gives null, 0 gives FALSE, and for example 1
            // or 2 gives TRUE.
            Integer upcomingTxValue = cursor.isNull(upcomingTxSufficientBalanceIndex) ? null
                  : Integer.valueOf(cursor.getInt(upcomingTxSufficientBalanceIndex));
            Boolean upcomingTxSufficientBalance = upcomingTxValue == null ? null
                  : Boolean.valueOf(upcomingTxValue.intValue() != 0);
            Integer cardAssignableValue = cursor.isNull(cardAssignableIndex) ? null
                  : Integer.valueOf(cursor.getInt(cardAssignableIndex));
            Boolean cardAssignable = cardAssignableValue == null ? null
                  : Boolean.valueOf(cardAssignableValue.intValue() != 0);
            // The remaining JSON columns pass through their converters without null checks, so the
            // entity receives whatever each one returns.
            SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(
                  cursor.isNull(sharedAccountDataIndex) ? null : cursor.getString(sharedAccountDataIndex));
            AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(
                  cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex));
            InterestBenefitCampaign campaign = DatabaseConverters.INSTANCE.toInterestBenefitCampaign(
                  cursor.isNull(interestBenefitCampaignIndex) ? null : cursor.getString(interestBenefitCampaignIndex));
            // Balance alarm and contract are parsed by AccountJsonParser, not by the database
            // converters; a NULL column is handed over as null.
            String alarmJson = cursor.isNull(balanceAlarmIndex) ? null : cursor.getString(balanceAlarmIndex);
            BalanceAlarm alarm = AccountJsonParser.parseBalanceAlarm(alarmJson);
            String contractJson = cursor.isNull(contractIndex) ? null : cursor.getString(contractIndex);
            AccountContract contract = AccountJsonParser.parseAccountContract(contractJson);
            // Arguments are positional, so their order must match the PocketEntity constructor;
            // swapping two String fields such as iban and bic would compile but store the wrong
            // values.
            list.add(new PocketEntity(id, pocketNumber, pocketName, key, parentAccountNumber, pocketType,
                  totalBalance, holdBalance, availableBalance, iban, bic, pocketState, dateOfActivation,
                  dateOfClosure, limit, details, target, creditTransferAllowed, upcomingTxSufficientBalance,
                  cardAssignable, sharedAccountData, interest, campaign, alarm, contract));
         }
      } finally {
         // Closing in finally frees the cursor even when a conversion check throws midway; in that
         // case no list is returned.
         cursor.close();
      }
      return list;
   }

   @Override
   public final void finalize() {
      // Returns the query to Room's shared pool once this callable is garbage-collected, so the
      // query must not be used after that.
      this.query.release();
   }
}
