package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Used to determine the status of the contact list settings of the users such as enable/disable setting.
 *
 * @property access Status of the contact list access (enable/disable).
 * @property visibility Status of the visibility to allow client to show the contact list.
 */
data class ContactSettingResponse(
    @SerializedName("access")
    val access: Boolean,
    @SerializedName("visibility")
    val visibility: Boolean
) : Parcelable, SafeLoggable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each boolean is stored as an int, 1 or 0, with access before visibility.
        // ContactSettingResponseCreator must read them in this order.
        out.writeInt(if (access) 1 else 0)
        out.writeInt(if (visibility) 1 else 0)
    }

    override fun getSafeLog(): String =
        "ContactSettingResponse(access=$access, visibility=$visibility)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactSettingResponse> = ContactSettingResponseCreator()
    }
}
