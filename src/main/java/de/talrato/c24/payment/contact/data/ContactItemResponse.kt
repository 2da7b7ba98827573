package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Represents the elements of the contact list API response of the contact list screen.
 *
 * @property phoneNumber Phone number of the contact list item
 * @property name Name of the recipient
 * @property iban IBAN of the recipient
 * @property contactImage An object for keeping the path of the recipient's image
 */
data class ContactItemResponse(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("image")
    val contactImage: ContactImage?
) : Parcelable, SafeLoggable {
    override fun describeContents(): Int = 0
    /**
     * The field order must match ContactItemResponseCreator, which reads the three strings back
     * with !! in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        out.writeString(name)
        out.writeString(iban)
        // An int flag is written before the optional image: 0 means no image follows, and 1 means
        // its string comes next.
        if (contactImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactImage.writeToParcel(out, flags)
        }
    }

    /**
     * Only the length of name is logged. The phone number, name and IBAN values stay out of the
     * log.
     */
    override fun getSafeLog(): String =
        "ContactListResponse(\n            name=${name.length}\n        "

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactItemResponse> = ContactItemResponseCreator()
    }
}
