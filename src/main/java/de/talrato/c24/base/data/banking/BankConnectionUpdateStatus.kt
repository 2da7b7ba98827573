/*
 * Pairs a bank connection id with a BankConnectionStatus, read by Gson and passed through a Parcel
 * with the id first and then the status as its name string. The class has no equals or hashCode
 * override, so two instances are equal only when they are the same object.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class BankConnectionUpdateStatus(
    @SerializedName("bankConnectionId") private val bankConnectionId: String,
    @SerializedName("status") private val status: BankConnectionStatus
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "BankConnectionUpdateStatus(" +
            "bankConnectionId='$bankConnectionId', " +
            "status=$status)"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankConnectionId)
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankConnectionUpdateStatus> = BankConnectionUpdateStatusCreator()
    }
}
