/*
 * Rebuilds a PocketCreationInterestInfo from a Parcel as four optional AccountPlanInterest values.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.accountPlan.AccountPlanInterest

internal class PocketCreationInterestInfoCreator : Parcelable.Creator<PocketCreationInterestInfo> {
    override fun createFromParcel(parcel: Parcel): PocketCreationInterestInfo {
        // The four interests are read one after another in a fixed order: default, limit reached,
        // consideration account, then working account. No null check is applied, so any of them
        // can come back null. A writer must put them in this same order.
        return PocketCreationInterestInfo(
            defaultPocketInterest = parcel.readParcelable<AccountPlanInterest>(PocketCreationInterestInfo::class.java.classLoader),
            limitReachedInterest = parcel.readParcelable<AccountPlanInterest>(PocketCreationInterestInfo::class.java.classLoader),
            considerationAccountInterest = parcel.readParcelable<AccountPlanInterest>(PocketCreationInterestInfo::class.java.classLoader),
            workingAccountInterest = parcel.readParcelable<AccountPlanInterest>(PocketCreationInterestInfo::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<PocketCreationInterestInfo?> {
        return arrayOfNulls(size)
    }
}
