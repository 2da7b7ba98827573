/*
 * Rebuilds UserData from a Parcel in one fixed order, so a change to this order must also be made
 * where the object is written. Each nested object (gender, employment, address, profile image) and
 * each nullable number or boolean is guarded by a presence int, where zero means null. Nested
 * objects are read by their own CREATOR from the current parcel position.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountGender
import java.util.LinkedHashMap

class UserDataCreator : Parcelable.Creator<UserData> {
    override fun createFromParcel(parcel: Parcel) = UserData(
        gender = parcel.readInt().takeIf { it != 0 }?.let { AccountGender.CREATOR.createFromParcel(parcel) },
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        birthName = parcel.readString(),
        dateOfBirth = parcel.readString(),
        placeOfBirth = parcel.readString(),
        employment = parcel.readInt().takeIf { it != 0 }?.let { AccountEmployment.CREATOR.createFromParcel(parcel) },
        industryBranchId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        isEmploymentCraftsmanChecked = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        nationality = parcel.readString(),
        phoneNumber = parcel.readString(),
        email = parcel.readString(),
        address = parcel.readInt().takeIf { it != 0 }?.let { UserAddress.CREATOR.createFromParcel(parcel) },
        // Presence flag first, then the number of entries
        taxInformation = parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                val size = parcel.readInt()
                // With a flag of 1 and a size of 3, the loop reads six strings that alternate
                // between key and value. With a flag of 0, neither the size nor any entries are
                // read. A null key or value throws at the non-null assertion.
                LinkedHashMap<String, String>(size).apply { repeat(size) { put(parcel.readString()!!, parcel.readString()!!) } }
            },
        profilePictureUrl = parcel.readString(),
        profileImage = parcel.readInt().takeIf { it != 0 }?.let { ProfileImage.CREATOR.createFromParcel(parcel) },
    )

    override fun newArray(size: Int) = arrayOfNulls<UserData?>(size)
}
