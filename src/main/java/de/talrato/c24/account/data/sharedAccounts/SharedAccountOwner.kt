/*
 * Holds the name of a shared account's owner, which is readable only as one full name.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountOwner(
    @SerializedName("first_name")
    private val firstName: String,
    @SerializedName("last_name")
    private val lastName: String
) : Parcelable {

    /**
     * Joins the first and last name with a single space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
