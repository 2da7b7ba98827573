/*
 * Records whether the banking provider is up and its last connection date as Gson reads them, and
 * carries both through a Parcel as an int followed by a string.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Both fields are var and hashCode reads them, so changing one while the object is a HashSet
 * element or HashMap key hides it from lookup.
 */
class BankingProviderStatus(
    @SerializedName("up") var isUp: Boolean,
    @SerializedName("lastConnectionDate") var lastConnectionDate: String
) : SafeLoggable, Parcelable {

    override fun getSafeLog(): String =
        "BankingProviderStatus(isUp='$isUp',lastConnectionDate=$lastConnectionDate)"

    override fun hashCode(): Int {
        var result = isUp.hashCode()
        result = 31 * result + lastConnectionDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankingProviderStatus(isUp=$isUp, lastConnectionDate=$lastConnectionDate)"
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankingProviderStatus) return false

        if (isUp != other.isUp) return false
        if (lastConnectionDate != other.lastConnectionDate) return false

        return true
    }

    /**
     * isUp is written as 1 or 0 with no presence int, because it cannot be null.
     * lastConnectionDate is written as an unparsed string.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(if (isUp) 1 else 0)
        out.writeString(lastConnectionDate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankingProviderStatus> = BankingProviderStatusCreator()

    }
}
