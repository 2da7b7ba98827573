package de.talrato.c24.base.database.userProfile

import android.os.Parcel
import android.os.Parcelable

/**
 * A rating stored in the user's profile; both Schufa ratings count as an individual Schufa
 * rating. Written to a parcel by its constant name.
 */
enum class UserProfileRating : Parcelable {
    OldIndividualSchufaRating,
    NewIndividualSchufaRating;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileRating> = UserProfileRatingCreator()
    }
}
