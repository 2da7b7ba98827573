package de.talrato.c24.base.data.account.shared

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("me")
    val me: SharedAccountUser,
    @SerializedName("others")
    val others: List<SharedAccountUser>
) : Parcelable, SafeLoggable {
    /**
     * Returns the full name of the owner or null if none of [me] and [others] is the owner of the account
     */
    fun findOwnerName(): String? {
        // me is checked before others, so if several users are owners, me wins.
        return listOf(me).plus(others).find { it.isOwner }?.fullName
    }

    /**
     * Joins the full name of [me] and [others] if exists
     */
    fun joinUserNames(): String {
        // Uses the default ", " separator, e.g. "A B, C D"; me always comes first.
        return listOf(me).plus(others).joinToString { user -> user.fullName }
    }

    /**
     * Logs counts and each user's safeLog only, so no names or uuids appear.
     */
    override fun getSafeLog(): String =
        "SharedAccountData(count=$count, limit=$limit, me=${me.safeLog}, others=${others.joinToString { it.safeLog }})"

    companion object
}
