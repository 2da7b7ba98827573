/*
 * Maps the JSON keys user_id and ratings via Gson annotations, then hands both values unchanged to
 * a new UserProfileEntity.
 */
package de.talrato.c24.base.database.userProfile

import com.google.gson.annotations.SerializedName

data class UserProfileDto(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ratings")
    val ratings: List<UserProfileRating>
) {
    fun toUserProfileEntity(): UserProfileEntity {
        return UserProfileEntity(
            userId = userId,
            ratings = ratings
        )
    }
}
