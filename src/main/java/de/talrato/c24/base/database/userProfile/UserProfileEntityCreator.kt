/*
 * Rebuilds a UserProfileEntity from a parcel in the order writeToParcel wrote it: the id string,
 * the rating count, then that many ratings.
 */
package de.talrato.c24.base.database.userProfile

import android.os.Parcel
import android.os.Parcelable

class UserProfileEntityCreator : Parcelable.Creator<UserProfileEntity> {
    override fun createFromParcel(parcel: Parcel): UserProfileEntity {
        // A null string here throws, since the entity's id is non-null.
        val userId = parcel.readString()!!
        // The ratings are written as a count followed by each rating
        val size = parcel.readInt()
        // The count presizes the list; for example, a count of 2 reads two ratings in turn.
        val ratings = ArrayList<UserProfileRating>(size)
        repeat(size) {
            ratings.add(UserProfileRating.CREATOR.createFromParcel(parcel))
        }
        return UserProfileEntity(
            userId = userId,
            ratings = ratings
        )
    }

    override fun newArray(size: Int): Array<UserProfileEntity?> {
        return arrayOfNulls(size)
    }
}
