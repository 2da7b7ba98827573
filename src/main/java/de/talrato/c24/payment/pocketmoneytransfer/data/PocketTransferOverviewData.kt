/*
 * Holds one pocket transfer or standing order as strings and parcels it by hand so it can be
 * passed between Android components.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcel
import android.os.Parcelable

public data class PocketTransferOverviewData(
    val recipient: String?,
    val subject: String,
    val amount: String,
    val pocketOrAccountNumber: String,
    val receiverAccountNumber: String?,
    val interval: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eight fields in declaration order; createFromParcel must read them in the same
     * order, so adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(recipient)
            writeString(subject)
            writeString(amount)
            writeString(pocketOrAccountNumber)
            writeString(receiverAccountNumber)
            writeString(interval)
            writeString(startDate)
            writeString(endDate)
        }
    }

    public companion object CREATOR : Parcelable.Creator<PocketTransferOverviewData> {
        override fun createFromParcel(parcel: Parcel): PocketTransferOverviewData = with(parcel) {
            // Reads the fields back in write order; subject, amount and the pocket or account
            // number are non-null, so a null read becomes an empty string.
            PocketTransferOverviewData(
                readString(), readString().orEmpty(), readString().orEmpty(),
                readString().orEmpty(), readString(), readString(), readString(), readString()
            )
        }

        override fun newArray(size: Int): Array<PocketTransferOverviewData?> {
            return arrayOfNulls(size)
        }
    }
}
