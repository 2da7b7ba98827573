/*
 * Describes the person invited to a shared account, with a display name and initials derived from
 * the name fields.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountInvitee(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("identifier_type")
    val identifierType: SharedAccountIdentifierType?,
    @SerializedName("identifier")
    val identifier: String,
) : Parcelable, SafeLoggable {

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Takes the first letter of each name that is present and not empty, then uppercases them:
     * "anna" and "berg" give "AB", null and "berg" give "B", and no names give an empty string.
     */
    val initials: String
        get() = buildString {
            firstName?.firstOrNull()?.let { append(it) }
            lastName?.firstOrNull()?.let { append(it) }
        }.uppercase()

    /**
     * Logs only identifierType, leaving out the names and the identifier.
     */
    override fun getSafeLog(): String = "SharedAccountInvitee( identifierType=$identifierType')"
}
