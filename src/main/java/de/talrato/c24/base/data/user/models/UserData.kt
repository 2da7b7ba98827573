/*
 * Holds a user's personal, employment, contact and tax profile as nullable fields that Gson maps
 * from the JSON keys shown, and it is parcelable for passing between Android components.
 * getSafeLog builds a log line with no personal values: it reports only presence flags, counts or
 * non-identifying fields, and it relies on the address and image to produce their own safe logs.
 * initials derives a short label from the two name fields.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UserData(
    @SerializedName("gender") val gender: AccountGender? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("birth_name") val birthName: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("place_of_birth") val placeOfBirth: String? = null,
    @SerializedName("employment") val employment: AccountEmployment? = null,
    @SerializedName("employment_branch_id") val employmentBranchId: Int? = null,
    @SerializedName("employment_craftsman") val employmentCraftsman: Boolean? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address") val address: UserAddress? = null,
    @SerializedName("tax_information") val taxInformation: Map<String, String>? = null,
    @SerializedName("profile_image") val profileImageName: String? = null,
    @SerializedName("image") val image: ProfileImage? = null,
) : Parcelable, SafeLoggable {

    /**
     * Names, birth date, place of birth, phone, email and tax values are left out entirely. Birth
     * name and nationality are logged only as present or absent, and a null tax map counts as 0.
     */
    override fun getSafeLog(): String {
        return "hasBirthName: ${birthName != null}, " +
            "employment: [$employment], " +
            "employmentCraftsman: [$employmentCraftsman], " +
            "hasNationality: ${nationality != null}, " +
            "address: [${address?.getSafeLog()}], " +
            "taxInformationCount: ${taxInformation?.size ?: 0}, " +
            "profileImageName: $profileImageName, " +
            "profileImage: ${image?.getSafeLog()}"
    }

    /**
     * For example, "anna" and null give "A". Null or empty names give an empty string, so the
     * result has at most two characters.
     */
    public val initials: String get() {
        val firstNameShort = firstName?.firstOrNull()?.toString()?.uppercase() ?: ""
        val lastNameShort = lastName?.firstOrNull()?.toString()?.uppercase() ?: ""
        return firstNameShort + lastNameShort
    }
}
