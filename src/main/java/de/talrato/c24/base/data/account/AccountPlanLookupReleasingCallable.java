/*
 * Fetches one account plan and releases its Room query when done. call runs the query, maps the
 * first row, if any, into an AccountPlanEntity by column position 0 to 19, and returns it or null.
 * The finally block closes the cursor and then releases the statement, whether mapping succeeds or
 * throws. Because of that release, each instance is for a single call.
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

public final class AccountPlanLookupReleasingCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    /**
     * The bound query; its select list must return the plan columns in the order they are read
     * below.
     */
    public final RoomSQLiteQuery statement;

    public AccountPlanLookupReleasingCallable(AccountPlanDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        // A local copy of the field, used both for the query and for the release in finally.
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = androidx.room.util.DBUtil.query(db, statement, false);
        AccountPlanEntity accountPlanEntity = null;
        try {
            // Only the first row matters; an empty result leaves the entity null and extra rows
            // are ignored.
            if (cursor.moveToFirst()) {
                int accountPlanId = cursor.getInt(0);
                // Nullable columns are tested with isNull, so the converters receive null for a
                // SQL NULL.
                String planKeyName = cursor.isNull(1) ? null : cursor.getString(1);
                AccountPlanEnum planKey = DatabaseConverters.INSTANCE.toAccountPlanEnum(planKeyName);
                String version = cursor.getString(2);
                String monthlyBaseFee = cursor.getString(3);
                int freeWithdrawalsMonthly = cursor.getInt(4);
                // A stored 0 reads as false, and 1 or any other integer reads as true.
                boolean freeWithdrawalsMonthlyEwr = cursor.getInt(5) != 0;
                boolean freeWithdrawalsMonthlyNonEwr = cursor.getInt(6) != 0;
                String name = cursor.getString(7);
                List cardDesign = DatabaseConverters.toCardColorEnumList(cursor.isNull(8) ? null : cursor.getString(8));
                List sellingPropositions = DatabaseConverters.INSTANCE.toRecordList(cursor.isNull(9) ? null : cursor.getString(9));
                AccountPlanCashbackInformation cashback = DatabaseConverters.INSTANCE.toAccountPlanCashbackInformation(cursor.isNull(10) ? null : cursor.getString(10));
                // A NULL column gives a null Boolean, 0 gives FALSE and any other number TRUE,
                // matching how the insert adapter writes this flag.
                Integer overdraftRequestableValue;
                if (cursor.isNull(11)) {
                    overdraftRequestableValue = null;
                } else {
                    overdraftRequestableValue = cursor.getInt(11);
                }
                Boolean isOverdraftRequestable = overdraftRequestableValue == null ? null : Boolean.valueOf(overdraftRequestableValue.intValue() != 0);
                String maxOverdraftRequestable = cursor.isNull(12) ? null : cursor.getString(12);
                AccountPlanPocketInfo pocketInfo = DatabaseConverters.toPocketInfo(cursor.isNull(13) ? null : cursor.getString(13));
                // A null result from the pocket info converter aborts the read with
                // IllegalStateException; the finally block still closes the cursor and releases
                // the statement.
                if (pocketInfo == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo', but it was NULL.");
                }
                AccountPlanShareabilityInfo shareabilityInfo = DatabaseConverters.INSTANCE.toAccountPlanShareabilityInfo(cursor.isNull(14) ? null : cursor.getString(14));
                boolean cashVoucherPayIn = cursor.getInt(15) != 0;
                boolean cashVoucherPayOut = cursor.getInt(16) != 0;
                boolean cashPayInReisebank = cursor.getInt(17) != 0;
                AccountPlanAvailableInterests interests = DatabaseConverters.INSTANCE.toAccountPlanAvailableInterests(cursor.isNull(18) ? null : cursor.getString(18));
                InterestBenefitCampaign interestBenefitCampaign = DatabaseConverters.INSTANCE.toInterestBenefitCampaign(cursor.isNull(19) ? null : cursor.getString(19));
                // The arguments are passed in column order, from the id at 0 through the interest
                // benefit campaign at 19.
                accountPlanEntity = new AccountPlanEntity(accountPlanId, planKey, version, monthlyBaseFee, freeWithdrawalsMonthly, freeWithdrawalsMonthlyEwr, freeWithdrawalsMonthlyNonEwr, name, cardDesign, sellingPropositions, cashback, isOverdraftRequestable, maxOverdraftRequestable, pocketInfo, shareabilityInfo, cashVoucherPayIn, cashVoucherPayOut, cashPayInReisebank, interests, interestBenefitCampaign);
            }
        } finally {
            cursor.close();
            // The release happens after the cursor is closed and on every exit path, so a second
            // call on this instance would run a query that was already given back.
            statement.release();
        }
        return accountPlanEntity;
    }
}
