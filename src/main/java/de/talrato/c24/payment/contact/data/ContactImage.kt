package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds image identifier for contact list item
 * @property imageName Keeps the name path of the image of the contact list item
 */
data class ContactImage(
    @SerializedName("default")
    val imageName: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Only imageName is written, so ContactImageCreator must read exactly one string back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactImage> = ContactImageCreator()
    }
}
