/*
 * Gson-mapped, parcelable model of one shared-account user, deriving owner status, full name and
 * initials, with a log string that leaves out UUID and names.
 */
package de.talrato.c24.base.data.account.shared

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountUser(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("role")
    val role: SharedAccountRole?,
    @SerializedName("is_me")
    val isMe: Boolean? = null
) : Parcelable, SafeLoggable {

    /**
     * A null role, which Gson sets for an unknown role, is not an owner.
     */
    val isOwner: Boolean
        get() = role == SharedAccountRole.Owner

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * The user has a role this app knows (Gson leaves an unknown role null).
     */
    val isValid: Boolean
        get() = role != null

    /**
     * Takes the first character of each name, so an empty first or last name throws
     * NoSuchElementException; "anna" and "berg" give "AB".
     */
    val initials: String
        get() = "${firstName.first()}${lastName.first()}".uppercase()

    override fun getSafeLog(): String =
        "SharedAccountUser(role=$role, isMe=$isMe)"
}
