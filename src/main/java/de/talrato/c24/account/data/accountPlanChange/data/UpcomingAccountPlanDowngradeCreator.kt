/*
 * Rebuilds an UpcomingAccountPlanDowngrade from a date string, an int plan id and a parcelable
 * AccountPlanEnum, read in that order.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

class UpcomingAccountPlanDowngradeCreator public constructor () : Parcelable.Creator<UpcomingAccountPlanDowngrade> {
    override public fun createFromParcel(parcel: Parcel): UpcomingAccountPlanDowngrade {
        val executionDate: String = parcel.readString()!!
        val accountPlanId: Int = parcel.readInt()
        // The enum is read as a Parcelable with the model's class loader, and the suppression
        // covers the deprecated untyped readParcelable overload; the !! throws if null was
        // written.
        @Suppress("DEPRECATION")
        val accountPlanKey: AccountPlanEnum =
            parcel.readParcelable<AccountPlanEnum>(UpcomingAccountPlanDowngrade::class.java.classLoader)!!
        return UpcomingAccountPlanDowngrade(executionDate = executionDate, accountPlanId = accountPlanId, accountPlanKey = accountPlanKey)
    }

    public override fun newArray(size: Int): Array<UpcomingAccountPlanDowngrade?> = arrayOfNulls(size)
}
