package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Represents the response from the contact list API of the payment contact list.
 *
 * @property contacts Set of contact list item.
 * @property settings Settings for the contact list
 */
data class ContactListResponse(
    @SerializedName("settings")
    val settings: ContactSettingResponse,
    @SerializedName("contacts")
    val contacts: List<ContactItemResponse>
) : Parcelable, SafeLoggable {
    /**
     * The layout is settings, then the contact count, then each contact. The creator relies on the
     * count to know how many items follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        settings.writeToParcel(out, flags)
        out.writeInt(contacts.size)
        contacts.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * This is built from each part's safeLog, so contact details are limited the same way as
     * there.
     */
    override fun getSafeLog(): String =
        "ContactListResponse(settings=${settings.safeLog}" +
            ", contacts=${contacts.joinToString { it.safeLog }})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactListResponse> = ContactListResponseCreator()
    }
}
