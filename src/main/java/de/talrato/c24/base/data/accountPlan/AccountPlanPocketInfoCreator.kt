/*
 * Rebuilds an AccountPlanPocketInfo from a Parcel. It reads the pocket limit, the singular title,
 * an optional PocketInterestInfo behind an int flag, the two card limits and then the plural
 * title.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketInterestInfo

class AccountPlanPocketInfoCreator : Parcelable.Creator<AccountPlanPocketInfo> {
    /**
     * The two titles are separated by the interest info and the card counts. If any read is moved,
     * every value read after it lands in the wrong field.
     */
    override fun createFromParcel(parcel: Parcel) =
        AccountPlanPocketInfo(
            maxAllowed = parcel.readInt(),
            titleSingular = parcel.readString(),
            interestInfo =
            if (parcel.readInt() == 0) null
            else PocketInterestInfo.CREATOR.createFromParcel(parcel),
            maxAchievableCards = parcel.readInt(),
            maxRegularCards = parcel.readInt(),
            titlePlural = parcel.readString()
        )

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanPocketInfo?>(size)
}
