/*
 * Immutable onboarding card data that can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: type, title, subtitle, handled flag,
 * expiry date.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding

import android.os.Parcel
import android.os.Parcelable

data class StartPageOnboardingEntity(
    val type: StartPageOnboardingEntityType,
    val title: String,
    val subtitle: String,
    val hasBeenHandled: Boolean,
    val expiryDate: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The reader gets the type back with readString and valueOf, so the type's own
            // writeToParcel must write exactly one string here.
            type.writeToParcel(dest, flags)
            writeString(title)
            writeString(subtitle)
            // compareTo(false) gives 1 for true and 0 for false. The reader treats any nonzero int
            // as true.
            writeInt(hasBeenHandled.compareTo(false))
            writeString(expiryDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<StartPageOnboardingEntity> {
        override fun createFromParcel(parcel: Parcel) =
            StartPageOnboardingEntity(
                type = StartPageOnboardingEntityType.valueOf(requireNotNull(parcel.readString())),
                title = requireNotNull(parcel.readString()),
                subtitle = requireNotNull(parcel.readString()),
                hasBeenHandled = parcel.readInt() != 0,
                expiryDate = requireNotNull(parcel.readString())
            )

        override fun newArray(size: Int) = arrayOfNulls<StartPageOnboardingEntity>(size)
    }
}
