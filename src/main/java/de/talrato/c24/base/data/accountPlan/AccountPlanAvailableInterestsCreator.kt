/*
 * Rebuilds AccountPlanAvailableInterests from a Parcel. Three optional AccountPlanInterest values
 * are read in a fixed order: daily, daily rule, then term deposit. Each value comes after its own
 * int presence flag and is read by AccountPlanInterest.CREATOR.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanAvailableInterestsCreator : Parcelable.Creator<AccountPlanAvailableInterests> {
    /**
     * A zero flag uses up only that int, so the next field's flag follows at once. The three reads
     * must stay in the order the values were written.
     */
    override fun createFromParcel(source: Parcel) = AccountPlanAvailableInterests(
        dailyInterest = if (source.readInt() == 0) null else AccountPlanInterest.CREATOR.createFromParcel(
            source
        ),
        dailyRuleInterest = if (source.readInt() == 0) null else AccountPlanInterest.CREATOR.createFromParcel(
            source
        ),
        termDepositInterest = if (source.readInt() == 0) null else AccountPlanInterest.CREATOR.createFromParcel(
            source
        )
    )

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanAvailableInterests?>(size)
}
