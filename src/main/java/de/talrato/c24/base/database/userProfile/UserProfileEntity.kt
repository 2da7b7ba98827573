/*
 * Carries a user id and its ratings as a Parcelable value; writing happens here, while reading is
 * delegated to UserProfileEntityCreator through CREATOR.
 */
package de.talrato.c24.base.database.userProfile

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

data class UserProfileEntity(
    @JvmField
    val userId: String,
    @JvmField
    val ratings: List<UserProfileRating>
) : Parcelable {
    /**
     * Asks AccountScreenUtils.containsAnyElement whether ratings shares an element with the list
     * of the old and new individual Schufa ratings.
     */
    fun hasIndividualSchufaRating(): Boolean =
        AccountScreenUtils.containsAnyElement(
            ratings,
            listOf(
                UserProfileRating.OldIndividualSchufaRating,
                UserProfileRating.NewIndividualSchufaRating
            )
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id, then the rating count, then each rating in list order;
     * UserProfileEntityCreator must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeInt(ratings.size)
        for (rating in ratings) {
            rating.writeToParcel(out, flags)
        }
    }

    @Suppress("unused") // Needed since the class implements Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileEntity> = UserProfileEntityCreator()
    }
}
