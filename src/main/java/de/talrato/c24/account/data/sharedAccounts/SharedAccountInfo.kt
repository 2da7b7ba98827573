/*
 * Holds a shared account's name, type and icon. It serialises to JSON through the annotated names
 * and logs without the name. Its Parcel form is the name, the type's enum name, and then the
 * icon's own fields inline, and the separate creator reads them back.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SharedAccountInfo(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: SharedAccountType,
    @SerializedName("icon") val icon: SharedAccountIcon
) : Parcelable, SafeLoggable {
    /**
     * Logs the type and icon but leaves the name out.
     */
    override fun getSafeLog(): String =
        "SharedAccountInfo(type=$type, icon=$icon)"

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SharedAccountInfo> = SharedAccountInfoCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(type.name)
        // The icon writes its fields straight into this parcel with no marker, so a reader must
        // decode them right after the type, with the icon's own layout.
        icon.writeToParcel(parcel, flags)
    }
}
