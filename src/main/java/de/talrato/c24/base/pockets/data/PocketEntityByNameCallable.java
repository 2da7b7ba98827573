package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.C1;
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

/**
 * Builds PocketEntity rows from the given query. Column indices come from the column names below
 * and are computed once, before the first row. A single unreadable required field fails the whole
 * call, so callers get every row or an exception, never a partial list.
 */
public final class PocketEntityByNameCallable implements Callable {
   public final PocketDao_Impl dao;
   public final C1 query;

   public PocketEntityByNameCallable(PocketDao_Impl dao, C1 query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      // The cursor is closed in the finally block, even when a row throws.
      Cursor cursor = androidx.compose.ui.unit.A.U(database, this.query, false);
      ArrayList list;
      try {
         int idIndex = androidx.compose.ui.unit.v.D(cursor, "id");
         int pocketNumberIndex = androidx.compose.ui.unit.v.D(cursor, "pocket_number");
         int pocketNameIndex = androidx.compose.ui.unit.v.D(cursor, "pocket_name");
         int keyIndex = androidx.compose.ui.unit.v.D(cursor, "key");
         int parentAccountNumberIndex = androidx.compose.ui.unit.v.D(cursor, "parent_account_number");
         int productTypeIndex = androidx.compose.ui.unit.v.D(cursor, "product_type");
         int totalBalanceIndex = androidx.compose.ui.unit.v.D(cursor, "total_balance");
         int holdBalanceIndex = androidx.compose.ui.unit.v.D(cursor, "hold_balance");
         int availableBalanceIndex = androidx.compose.ui.unit.v.D(cursor, "available_balance");
         int ibanIndex = androidx.compose.ui.unit.v.D(cursor, "iban");
         int bicIndex = androidx.compose.ui.unit.v.D(cursor, "bic");
         int stateIndex = androidx.compose.ui.unit.v.D(cursor, "state");
         int dateOfActivationIndex = androidx.compose.ui.unit.v.D(cursor, "date_of_activation");
         int dateOfClosureIndex = androidx.compose.ui.unit.v.D(cursor, "date_of_closure");
         int dailyPaymentOrderLimitIndex = androidx.compose.ui.unit.v.D(cursor, "daily_payment_order_limit");
         int customDetailsIndex = androidx.compose.ui.unit.v.D(cursor, "custom_details");
         int savingsTargetIndex = androidx.compose.ui.unit.v.D(cursor, "savings_target");
         int creditTransferAllowedIndex = androidx.compose.ui.unit.v.D(cursor, "credit_transfer_allowed");
         int upcomingTxSufficientBalanceIndex = androidx.compose.ui.unit.v.D(cursor,
               "upcoming_tx_sufficient_account_balance");
         int cardAssignableIndex = androidx.compose.ui.unit.v.D(cursor, "is_card_assignable");
         int sharedAccountDataIndex = androidx.compose.ui.unit.v.D(cursor, "shared_account_data");
         int interestIndex = androidx.compose.ui.unit.v.D(cursor, "interest");
         int interestBenefitCampaignIndex = androidx.compose.ui.unit.v.D(cursor, "interest_benefit_campaign");
         int balanceAlarmIndex = androidx.compose.ui.unit.v.D(cursor, "balance_alarm");
         int contractIndex = androidx.compose.ui.unit.v.D(cursor, "contract");
         // Sized to the row count so the list does not grow while filling.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String pocketNumber = cursor.getString(pocketNumberIndex);
            String pocketName = cursor.getString(pocketNameIndex);
            String key = cursor.getString(keyIndex);
            String parentAccountNumber = cursor.getString(parentAccountNumberIndex);
            // NULL is passed on as null. The converter's result decides whether the row is
            // accepted.
            String productType = cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex);
            PocketType pocketType = PocketJsonConverter.pocketTypeFromJson(productType);
            // Product type is required. A value the converter cannot map aborts the read with
            // IllegalStateException.
            if (pocketType == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
            }
            // Balances stay as the stored strings; nothing is parsed as a number here.
            String totalBalance = cursor.getString(totalBalanceIndex);
            String holdBalance = cursor.getString(holdBalanceIndex);
            String availableBalance = cursor.getString(availableBalanceIndex);
            String iban = cursor.isNull(ibanIndex) ? null : cursor.getString(ibanIndex);
            String bic = cursor.isNull(bicIndex) ? null : cursor.getString(bicIndex);
            PocketState pocketState = PocketJsonConverter.pocketStateFromJson(cursor.isNull(stateIndex) ? null
                  : cursor.getString(stateIndex));
            // State is required in the same way as the product type.
            if (pocketState == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
            }
            // Timestamps are read as longs. NULL becomes a null Long rather than 0, so an absent
            // date stays distinct from a stored 0.
            Long activationTimestamp = cursor.isNull(dateOfActivationIndex) ? null
                  : Long.valueOf(cursor.getLong(dateOfActivationIndex));
            Date dateOfActivation = ConverterUtils.fromTimestamp(activationTimestamp);
            Date dateOfClosure = ConverterUtils.fromTimestamp(cursor.isNull(dateOfClosureIndex) ? null
                  : Long.valueOf(cursor.getLong(dateOfClosureIndex)));
            String limitJson = cursor.isNull(dailyPaymentOrderLimitIndex) ? null
                  : cursor.getString(dailyPaymentOrderLimitIndex);
            DailyPaymentOrderLimit limit = DatabaseConverters.parseDailyPaymentOrderLimit(limitJson);
            // The daily payment order limit and the custom details are required. The savings
            // target and the JSON fields further down may come back null.
            if (limit == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
            }
            PocketCustomDetails details = PocketJsonConverter.pocketCustomDetailsFromJson(
                  cursor.isNull(customDetailsIndex) ? null : cursor.getString(customDetailsIndex));
            if (details == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
            }
            PocketSavingsTarget target = PocketJsonConverter.pocketSavingsTargetFromJson(
                  cursor.isNull(savingsTargetIndex) ? null : cursor.getString(savingsTargetIndex));
            // A non-null flag: any non-zero integer is true.
            boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedIndex) != 0;
            // Tri-state: NULL stays null, 0 is false, any other value is true.
            Integer upcomingTxValue = cursor.isNull(upcomingTxSufficientBalanceIndex) ? null
                  : Integer.valueOf(cursor.getInt(upcomingTxSufficientBalanceIndex));
            Boolean upcomingTxSufficientBalance = upcomingTxValue == null ? null
                  : Boolean.valueOf(upcomingTxValue.intValue() != 0);
            // Same tri-state mapping for card assignability.
            Integer cardAssignableValue = cursor.isNull(cardAssignableIndex) ? null
                  : Integer.valueOf(cursor.getInt(cardAssignableIndex));
            Boolean cardAssignable = cardAssignableValue == null ? null
                  : Boolean.valueOf(cardAssignableValue.intValue() != 0);
            SharedAccountData sharedAccountData = DatabaseConverters.parseSharedAccountData(
                  cursor.isNull(sharedAccountDataIndex) ? null : cursor.getString(sharedAccountDataIndex));
            AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(
                  cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex));
            InterestBenefitCampaign campaign = DatabaseConverters.parseInterestBenefitCampaign(
                  cursor.isNull(interestBenefitCampaignIndex) ? null : cursor.getString(interestBenefitCampaignIndex));
            String alarmJson = cursor.isNull(balanceAlarmIndex) ? null : cursor.getString(balanceAlarmIndex);
            BalanceAlarm alarm = AccountJsonParser.parseBalanceAlarm(alarmJson);
            String contractJson = cursor.isNull(contractIndex) ? null : cursor.getString(contractIndex);
            AccountContract contract = AccountJsonParser.parseAccountContract(contractJson);
            // Arguments must follow the PocketEntity constructor order. The three balance strings
            // could be swapped without a compile error.
            list.add(new PocketEntity(id, pocketNumber, pocketName, key, parentAccountNumber, pocketType,
                  totalBalance, holdBalance, availableBalance, iban, bic, pocketState, dateOfActivation,
                  dateOfClosure, limit, details, target, creditTransferAllowed, upcomingTxSufficientBalance,
                  cardAssignable, sharedAccountData, interest, campaign, alarm, contract));
         }
      } finally {
         cursor.close();
      }
      return list;
   }

   @Override
   public final void finalize() {
      // The query is released only when this callable is finalized, not after call(), so call()
      // may run more than once.
      this.query.release();
   }
}
