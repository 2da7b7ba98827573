/*
 * Rebuilds a PatchUserMeRequest from a Parcel by reading its fields one after another in a fixed
 * order, so each read must match the position at which that value was written. Nullable values
 * other than strings come after an int presence flag: zero gives null and skips the value.
 * Nullable booleans are then stored as a second int, where nonzero means true.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountGender
import java.util.LinkedHashMap

class PatchUserMeRequestCreator : Parcelable.Creator<PatchUserMeRequest> {
    override fun createFromParcel(parcel: Parcel) = PatchUserMeRequest(
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        email = parcel.readString(),
        gender = parcel.readInt().takeIf { it != 0 }?.let {
            // AccountGender's own creator goes on reading from the same parcel position, right
            // after the flag.
            AccountGender.CREATOR.createFromParcel(parcel)
        },
        phoneNumber = parcel.readString(),
        nationality = parcel.readString(),
        placeOfBirth = parcel.readString(),
        dateOfBirth = parcel.readString(),
        street = parcel.readString(),
        streetNumber = parcel.readString(),
        zip = parcel.readString(),
        city = parcel.readString(),
        countryCode = parcel.readString(),
        nickname = parcel.readString(),
        isSubscribedToNewsletter = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        isPhoneVerified = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        isBiometricsEnabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        // Presence flag first, then the number of entries
        taxId = parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                val size = parcel.readInt()
                // Keys and values are read in turn, so a flag of 1 with a size of 2 consumes four
                // strings. A null key or value throws at the non-null assertion, and LinkedHashMap
                // keeps the entries in the order they were read.
                LinkedHashMap<String, String>(size).apply { repeat(size) { put(parcel.readString()!!, parcel.readString()!!) } }
            },
        employment = parcel.readInt().takeIf { it != 0 }?.let { AccountEmployment.CREATOR.createFromParcel(parcel) },
        industryBranchId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        isAddressVerified = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        isEmploymentCheckboxChecked = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    )

    /**
     * Returns an array of the requested length in which every slot is null.
     */
    override fun newArray(size: Int) = arrayOfNulls<PatchUserMeRequest?>(size)
}
