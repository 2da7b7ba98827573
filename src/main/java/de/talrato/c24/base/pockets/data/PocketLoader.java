/*
 * Reads at most one pocket row from a Room query and turns it into a PocketEntity, running as a
 * Callable against the database held by PocketDao_Impl. call first looks up every column index by
 * name, then reads the first row. Text columns pass through PocketJsonConverter,
 * DatabaseConverters or AccountJsonParser, and long columns pass through ConverterUtils. Four
 * converted fields are required, and the load aborts with IllegalStateException when any of them
 * comes back null. The cursor is closed on every path, and the query is released only when the
 * loader is finalized.
 */
package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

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

import java.util.Date;
import java.util.concurrent.Callable;

public final class PocketLoader implements Callable {
    /**
     * DAO whose database field is the Room database the query runs on.
     */
    public final PocketDao_Impl pocketDatabase;
    /**
     * Bound query kept for the loader's whole lifetime; call never releases it.
     */
    public final RoomSQLiteQuery query;

    public PocketLoader(PocketDao_Impl pocketDao_Impl, RoomSQLiteQuery query) {
        this.pocketDatabase = pocketDao_Impl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Gives the bound query back to Room only when the loader is garbage-collected, never
        // after a single call.
        query.release();
    }

    @Override
    public final Object call() {
        // The false argument turns off DBUtil's optional cursor copy.
        Cursor cursor = androidx.room.util.DBUtil.query(this.pocketDatabase.database, this.query, false);
        PocketEntity pocket = null;
        try {
            // Every index is resolved before any row is read, so a query whose result lacks any of
            // these 25 columns fails with an exception even when it returns no rows.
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
            int upcomingTxSufficientBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "upcoming_tx_sufficient_account_balance");
            int isCardAssignableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_card_assignable");
            int sharedAccountDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shared_account_data");
            int interestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
            int interestBenefitCampaignIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest_benefit_campaign");
            int balanceAlarmIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance_alarm");
            int contractIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contract");

            // Only the first row is read; without a row the result stays null.
            if (cursor.moveToFirst()) {
                // These five columns and the three balances are read without an isNull test,
                // unlike iban, bic and the converted columns.
                String id = cursor.getString(idIndex);
                String pocketNumber = cursor.getString(pocketNumberIndex);
                String pocketName = cursor.getString(pocketNameIndex);
                String key = cursor.getString(keyIndex);
                String parentAccountNumber = cursor.getString(parentAccountNumberIndex);
                // A NULL product_type reaches the converter as null; whatever makes the converter
                // return null, the load fails below rather than yielding a pocket without a type.
                PocketType type = PocketJsonConverter.pocketTypeFromJson(
                        cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                if (type == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketType', but it was NULL.");
                }
                // Balances are kept as the stored text and are not parsed into numbers here.
                String totalBalance = cursor.getString(totalBalanceIndex);
                String holdBalance = cursor.getString(holdBalanceIndex);
                String availableBalance = cursor.getString(availableBalanceIndex);
                // iban and bic are optional and stay null when the column is NULL.
                String iban = cursor.isNull(ibanIndex) ? null : cursor.getString(ibanIndex);
                String bic = cursor.isNull(bicIndex) ? null : cursor.getString(bicIndex);
                PocketState state = PocketJsonConverter.pocketStateFromJson(
                        cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                if (state == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.enums.PocketState', but it was NULL.");
                }
                // Dates are stored as long values; a NULL column passes null to fromTimestamp
                // instead of reading 0.
                Date dateOfActivation = ConverterUtils.fromTimestamp(
                        cursor.isNull(dateOfActivationIndex) ? null : Long.valueOf(cursor.getLong(dateOfActivationIndex)));
                Date dateOfClosure = ConverterUtils.fromTimestamp(
                        cursor.isNull(dateOfClosureIndex) ? null : Long.valueOf(cursor.getLong(dateOfClosureIndex)));
                // Required like type and state: a null result aborts the whole load.
                DailyPaymentOrderLimit limit = DatabaseConverters.toDailyPaymentOrderLimit(
                        cursor.isNull(dailyPaymentOrderLimitIndex) ? null : cursor.getString(dailyPaymentOrderLimitIndex));
                if (limit == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                }
                // Custom details are required too, while the savings target below is not checked.
                PocketCustomDetails customDetails = PocketJsonConverter.pocketCustomDetailsFromJson(
                        cursor.isNull(customDetailsIndex) ? null : cursor.getString(customDetailsIndex));
                if (customDetails == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.pockets.data.PocketCustomDetails', but it was NULL.");
                }
                PocketSavingsTarget savingsTarget = PocketJsonConverter.pocketSavingsTargetFromJson(
                        cursor.isNull(savingsTargetIndex) ? null : cursor.getString(savingsTargetIndex));
                // Stored as an integer: 0 reads as false and any other value, such as 1 or 2,
                // reads as true.
                boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedIndex) != 0;
                // Nullable flag kept three-valued: NULL stays null, 0 becomes false and any other
                // integer becomes true.
                Integer upcomingTxValue = cursor.isNull(upcomingTxSufficientBalanceIndex)
                        ? null : Integer.valueOf(cursor.getInt(upcomingTxSufficientBalanceIndex));
                Boolean upcomingTxSufficientBalance = upcomingTxValue == null
                        ? null : Boolean.valueOf(upcomingTxValue.intValue() != 0);
                // Same three-valued mapping as upcomingTxSufficientBalance.
                Integer cardAssignableValue = cursor.isNull(isCardAssignableIndex)
                        ? null : Integer.valueOf(cursor.getInt(isCardAssignableIndex));
                Boolean isCardAssignable = cardAssignableValue == null
                        ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                // The remaining JSON columns are optional: a NULL column reaches its converter as
                // null, and the result goes into the entity unchecked.
                SharedAccountData sharedAccountData = DatabaseConverters.toSharedAccountData(
                        cursor.isNull(sharedAccountDataIndex) ? null : cursor.getString(sharedAccountDataIndex));
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(
                        cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex));
                InterestBenefitCampaign campaign = DatabaseConverters.toInterestBenefitCampaign(
                        cursor.isNull(interestBenefitCampaignIndex) ? null : cursor.getString(interestBenefitCampaignIndex));
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(
                        cursor.isNull(balanceAlarmIndex) ? null : cursor.getString(balanceAlarmIndex));
                AccountContract contract = AccountJsonParser.parseAccountContract(
                        cursor.isNull(contractIndex) ? null : cursor.getString(contractIndex));
                // Argument order must match the PocketEntity constructor; several neighbours share
                // a type, such as the three balance strings, so a swap would still compile.
                pocket = new PocketEntity(id, pocketNumber, pocketName, key, parentAccountNumber, type, totalBalance,
                        holdBalance, availableBalance, iban, bic, state, dateOfActivation, dateOfClosure, limit,
                        customDetails, savingsTarget, creditTransferAllowed, upcomingTxSufficientBalance,
                        isCardAssignable, sharedAccountData, interest, campaign, balanceAlarm, contract);
            }
        } finally {
            // Runs even when a required field throws, so the cursor is closed on that path too.
            cursor.close();
        }
        // Stays null when the query produced no row.
        return pocket;
    }
}
