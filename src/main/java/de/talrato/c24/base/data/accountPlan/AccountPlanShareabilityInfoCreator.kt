/*
 * Rebuilds an AccountPlanShareabilityInfo from a Parcel. It reads the participant limit, then a
 * presence flag, a count and that many SharedAccountType names.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.shared.SharedAccountType

class AccountPlanShareabilityInfoCreator : Parcelable.Creator<AccountPlanShareabilityInfo> {
    /**
     * A zero flag gives a null list and no count is read. With a flag of 1 and a count of 2, two
     * strings are read and mapped by valueOf, which throws on an unknown name.
     */
    override fun createFromParcel(parcel: Parcel): AccountPlanShareabilityInfo {
        return AccountPlanShareabilityInfo(
            participantsLimitPerAccount = parcel.readInt(),
            shareableAccountTypes =
            if (parcel.readInt() == 0) null
            else (0 until parcel.readInt())
                .map { SharedAccountType.valueOf(parcel.readString()!!) }
                .toMutableList()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanShareabilityInfo?>(size)
}
