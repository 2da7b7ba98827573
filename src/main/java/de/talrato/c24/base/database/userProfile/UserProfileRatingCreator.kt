/*
 * Restores one rating by passing the string read from the parcel to UserProfileRating.valueOf; a
 * null string throws at the assertion.
 */
package de.talrato.c24.base.database.userProfile

import android.os.Parcel
import android.os.Parcelable

class UserProfileRatingCreator : Parcelable.Creator<UserProfileRating> {
    override fun createFromParcel(parcel: Parcel): UserProfileRating {
        return UserProfileRating.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UserProfileRating?> {
        return arrayOfNulls(size)
    }
}
