package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable

class BankingProviderStatusCreator : Parcelable.Creator<BankingProviderStatus> {
    override fun newArray(size: Int): Array<BankingProviderStatus?> = arrayOfNulls(size)

    /**
     * Reads in write order: the up flag as an int, then the last connection date.
     */
    override fun createFromParcel(source: Parcel): BankingProviderStatus =
        BankingProviderStatus(
            isUp = source.readInt() != 0,
            lastConnectionDate = source.readString()!!,
        )
}
