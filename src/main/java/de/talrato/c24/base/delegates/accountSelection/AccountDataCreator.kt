/*
 * Rebuilds AccountData objects from a parcel, as Android's Parcelable creator contract requires.
 */
package de.talrato.c24.base.delegates.accountSelection

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketIconData
import kotlinx.parcelize.parcelableCreator

/**
 * Reads an [AccountData] in the order [AccountData.writeToParcel] writes it: each nullable field
 * behind a 1 or 0 presence flag, booleans as ints.
 */
class AccountDataCreator : Parcelable.Creator<AccountData> {

    /**
     * The reads must follow the write order exactly, because one shifted read misaligns every
     * later field. accountNumber and accountName use !!, so a null read for either throws here.
     * For example, a usedSharesCount flag of 0 gives null and reads no count, while a flag of 1 is
     * followed by the count itself.
     */
    override fun createFromParcel(parcel: Parcel): AccountData = AccountData(
        accountId = parcel.readString(),
        accountNumber = parcel.readString()!!,
        accountName = parcel.readString()!!,
        pocketIconData = if (parcel.readInt() != 0) parcelableCreator<PocketIconData>().createFromParcel(parcel) else null,
        icon = parcel.readString(),
        sharedAccountOwnerName = parcel.readString(),
        usedSharesCount = if (parcel.readInt() != 0) parcel.readInt() else null,
        sharesLimit = if (parcel.readInt() != 0) parcel.readInt() else null,
        isSelected = parcel.readInt() != 0,
        isJoint = parcel.readInt() != 0,
    )

    /**
     * Returns an array of size slots, all null.
     */
    override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
}
