/*
 * Maps each row of a pocket query to a PocketEntity using fixed column positions, decoding enums,
 * timestamps, integer flags and JSON blobs along the way. It is built with the DAO and a bound
 * RoomSQLiteQuery, and call() executes that query on the DAO's database, reads the cursor to its
 * end and returns an ArrayList. Missing type, state, daily payment order limit or custom details
 * after conversion raise IllegalStateException and end the read. The query is released in
 * finalize.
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

public final class PocketEntityIndexedCallableAlt implements Callable {
   public final PocketDao_Impl dao;
   public final RoomSQLiteQuery query;

   public PocketEntityIndexedCallableAlt(PocketDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      // The cursor returned here is not copied first and is closed in the finally block.
      Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
      ArrayList list;
      try {
         // Initial capacity equals the row count, so an empty result gives an empty list.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Positions 0 to 24 are fixed, so the query must select the pocket columns in exactly
            // this order; any shift in the SELECT silently moves values into the wrong fields.
            String id = cursor.getString(0);
            String pocketNumber = cursor.getString(1);
            String pocketName = cursor.getString(2);
            String key = cursor.getString(3);
            String parentAccountNumber = cursor.getString(4);
            String productType = cursor.isNull(5) ? null : cursor.getString(5);
            PocketType pocketType = PocketJsonConverter.pocketTypeFromJson(productType);
            // Stops the whole read when product_type does not convert to a PocketType.
            if (pocketType == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
            }
            String totalBalance = cursor.getString(6);
            String holdBalance = cursor.getString(7);
            String availableBalance = cursor.getString(8);
            String iban = cursor.isNull(9) ? null : cursor.getString(9);
            String bic = cursor.isNull(10) ? null : cursor.getString(10);
            // Column 11 may be NULL in the cursor, but the converted state must not be null.
            PocketState pocketState = PocketJsonConverter.pocketStateFromJson(cursor.isNull(11) ? null
                  : cursor.getString(11));
            if (pocketState == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
            }
            // Columns 12 and 13 hold epoch-style long timestamps; NULL passes through as a null
            // Date argument.
            Long activationTimestamp = cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12));
            Date dateOfActivation = ConverterUtils.fromTimestamp(activationTimestamp);
            Date dateOfClosure = ConverterUtils.fromTimestamp(cursor.isNull(13) ? null
                  : Long.valueOf(cursor.getLong(13)));
            String limitJson = cursor.isNull(14) ? null : cursor.getString(14);
            DailyPaymentOrderLimit limit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(limitJson);
            // Daily payment order limit and custom details are required after conversion; the
            // savings target at column 16 is not checked.
            if (limit == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
            }
            PocketCustomDetails details = PocketJsonConverter.pocketCustomDetailsFromJson(cursor.isNull(15) ? null
                  : cursor.getString(15));
            if (details == null) {
               throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
            }
            PocketSavingsTarget target = PocketJsonConverter.pocketSavingsTargetFromJson(cursor.isNull(16) ? null
                  : cursor.getString(16));
            // No NULL check on column 17; any non-zero integer means true.
            boolean creditTransferAllowed = cursor.getInt(17) != 0;
            // Nullable flags: NULL gives null, 0 gives FALSE, and for example 1 gives TRUE.
            Integer upcomingTxValue = cursor.isNull(18) ? null : Integer.valueOf(cursor.getInt(18));
            Boolean upcomingTxSufficientBalance = upcomingTxValue == null ? null
                  : Boolean.valueOf(upcomingTxValue.intValue() != 0);
            Integer cardAssignableValue = cursor.isNull(19) ? null : Integer.valueOf(cursor.getInt(19));
            Boolean cardAssignable = cardAssignableValue == null ? null
                  : Boolean.valueOf(cardAssignableValue.intValue() != 0);
            SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(20) ? null
                  : cursor.getString(20));
            AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(cursor.isNull(21) ? null
                  : cursor.getString(21));
            InterestBenefitCampaign campaign = DatabaseConverters.INSTANCE.toInterestBenefitCampaign(cursor.isNull(22) ? null
                  : cursor.getString(22));
            String alarmJson = cursor.isNull(23) ? null : cursor.getString(23);
            BalanceAlarm alarm = AccountJsonParser.parseBalanceAlarm(alarmJson);
            String contractJson = cursor.isNull(24) ? null : cursor.getString(24);
            AccountContract contract = AccountJsonParser.parseAccountContract(contractJson);
            PocketEntity entity;
            // Arguments go in the PocketEntity constructor's order, which must be kept when fields
            // are added or moved.
            list.add(entity = new PocketEntity(id, pocketNumber, pocketName, key, parentAccountNumber, pocketType,
                  totalBalance, holdBalance, availableBalance, iban, bic, pocketState, dateOfActivation,
                  dateOfClosure, limit, details, target, creditTransferAllowed, upcomingTxSufficientBalance,
                  cardAssignable, sharedAccountData, interest, campaign, alarm, contract));
         }
      } finally {
         // Ensures the cursor is closed on both success and a thrown conversion check.
         cursor.close();
      }
      return list;
   }

   @Override
   public final void finalize() {
      // Hands the query back to Room's pool at garbage collection; it must not be reused
      // afterwards.
      this.query.release();
   }
}
