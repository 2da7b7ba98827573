/*
 * Looks up a single account plan. call runs the held Room query and maps the first row into an
 * AccountPlanEntity, or returns null when the result is empty. Columns 0 to 19 are taken by index
 * in the order the insert adapter binds them (1 to 20), and DatabaseConverters restores the
 * objects stored as JSON or enum text. The statement stays held after call returns, so repeated
 * calls run the same query again.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.accountPlan.AccountPlanAvailableInterests;
import de.talrato.c24.base.data.accountPlan.AccountPlanCashbackInformation;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo;
import de.talrato.c24.base.data.accountPlan.AccountPlanShareabilityInfo;
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;
import java.util.concurrent.Callable;

public final class AccountPlanLookupFinalizingCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    /**
     * The query with its arguments bound; its select list must match the column positions used
     * below.
     */
    public final RoomSQLiteQuery statement;

    public AccountPlanLookupFinalizingCallable(AccountPlanDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        // The query runs before try, so only a cursor that actually opened is closed in finally,
        // whichever way the mapping ends.
        Cursor cursor = androidx.room.util.DBUtil.query(db, this.statement, false);
        AccountPlanEntity accountPlanEntity = null;
        try {
            // Only the first row is mapped; further rows are ignored, and with no rows the method
            // returns null.
            if (cursor.moveToFirst()) {
                int accountPlanId = cursor.getInt(0);
                // A SQL NULL reaches the converters as null, because isNull is checked before
                // getString.
                String planKeyName = cursor.isNull(1) ? null : cursor.getString(1);
                AccountPlanEnum planKey = DatabaseConverters.INSTANCE.toAccountPlanEnum(planKeyName);
                String version = cursor.getString(2);
                String monthlyBaseFee = cursor.getString(3);
                int freeWithdrawalsMonthly = cursor.getInt(4);
                // Stored integers are compared with zero: 0 means false, and 1 or any other value
                // means true.
                boolean freeWithdrawalsMonthlyEwr = cursor.getInt(5) != 0;
                boolean freeWithdrawalsMonthlyNonEwr = cursor.getInt(6) != 0;
                String name = cursor.getString(7);
                List cardDesign = DatabaseConverters.toCardColorEnumList(cursor.isNull(8) ? null : cursor.getString(8));
                List sellingPropositions = DatabaseConverters.INSTANCE.toRecordList(cursor.isNull(9) ? null : cursor.getString(9));
                AccountPlanCashbackInformation cashback = DatabaseConverters.INSTANCE.toAccountPlanCashbackInformation(cursor.isNull(10) ? null : cursor.getString(10));
                // Reading through an Integer keeps the difference between NULL (null), 0 (FALSE)
                // and any other value (TRUE).
                Integer overdraftRequestableValue;
                if (cursor.isNull(11)) {
                    overdraftRequestableValue = null;
                } else {
                    overdraftRequestableValue = cursor.getInt(11);
                }
                Boolean isOverdraftRequestable = overdraftRequestableValue == null ? null : Boolean.valueOf(overdraftRequestableValue.intValue() != 0);
                String maxOverdraftRequestable = cursor.isNull(12) ? null : cursor.getString(12);
                AccountPlanPocketInfo pocketInfo = DatabaseConverters.toPocketInfo(cursor.isNull(13) ? null : cursor.getString(13));
                // Pocket info is required; if the converter returns null, an IllegalStateException
                // ends the read, and the cursor is still closed.
                if (pocketInfo == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo', but it was NULL.");
                }
                AccountPlanShareabilityInfo shareabilityInfo = DatabaseConverters.INSTANCE.toAccountPlanShareabilityInfo(cursor.isNull(14) ? null : cursor.getString(14));
                boolean cashVoucherPayIn = cursor.getInt(15) != 0;
                boolean cashVoucherPayOut = cursor.getInt(16) != 0;
                boolean cashPayInReisebank = cursor.getInt(17) != 0;
                AccountPlanAvailableInterests interests = DatabaseConverters.INSTANCE.toAccountPlanAvailableInterests(cursor.isNull(18) ? null : cursor.getString(18));
                InterestBenefitCampaign interestBenefitCampaign = DatabaseConverters.INSTANCE.toInterestBenefitCampaign(cursor.isNull(19) ? null : cursor.getString(19));
                // The argument order mirrors the columns, from the plan id first to the interest
                // benefit campaign last.
                accountPlanEntity = new AccountPlanEntity(accountPlanId, planKey, version, monthlyBaseFee, freeWithdrawalsMonthly, freeWithdrawalsMonthlyEwr, freeWithdrawalsMonthlyNonEwr, name, cardDesign, sellingPropositions, cashback, isOverdraftRequestable, maxOverdraftRequestable, pocketInfo, shareabilityInfo, cashVoucherPayIn, cashVoucherPayOut, cashPayInReisebank, interests, interestBenefitCampaign);
            }
        } finally {
            cursor.close();
        }
        return accountPlanEntity;
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
