/*
 * Wraps a list of bank connection details together with an optional autoUpdate flag, for Gson and
 * for Parcel. writeToParcel nests each BankConnectionDetail's own parcel layout, and equals and
 * hashCode both use the two fields.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlin.collections.joinToString

class BankConnections(
    @SerializedName("autoUpdate") private val autoUpdate: Boolean?,
    @SerializedName("bankConnectionDetails") val bankConnectionDetails: List<BankConnectionDetail>
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
            return "BankConnections(autoUpdate=$autoUpdate, bankConnectionDetails=${bankConnectionDetails.joinToString { it.safeLog }})"
        }

    override fun toString(): String {
        return "BankConnections(autoUpdate=$autoUpdate, bankConnectionDetails=$bankConnectionDetails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the autoUpdate presence int (1 followed by 1 or 0, or a single 0 for null), then the
     * list size, then each detail inline with no class name. The CREATOR must read in this same
     * order. An empty list writes only a 0 after the flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (autoUpdate != null) {
            dest.writeInt(1)
            dest.writeInt(if (autoUpdate) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(bankConnectionDetails.size)
        for (tmpBankConnectionDetail in bankConnectionDetails) {
            tmpBankConnectionDetail.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankConnections> = BankConnectionsCreator()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankConnections) return false

        if (autoUpdate != other.autoUpdate) return false
        if (bankConnectionDetails != other.bankConnectionDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = autoUpdate?.hashCode() ?: 0
        result = 31 * result + bankConnectionDetails.hashCode()
        return result
    }
}
