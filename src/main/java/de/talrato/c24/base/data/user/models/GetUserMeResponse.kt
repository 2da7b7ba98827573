/*
 * Parcelable response with four optional user sections, each defaulting to null. It converts into
 * a UserAccountEntity for the database layer and logs section by section through each part's own
 * getSafeLog.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetUserMeResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("user_data")
    val userData: UserData? = null,
    @SerializedName("status")
    val status: UserStatus? = null,
    @SerializedName("lead")
    val lead: UserGenericLead? = null
) : Parcelable, SafeLoggable {

    /**
     * Every entity built here gets the same first argument, 1, and receives all four sections as
     * they are, nulls included.
     */
    fun toUserMeRecord() = UserAccountEntity(
        1,
        user = user,
        userData = userData,
        status = status,
        lead = lead
    )

    /**
     * A missing section appears as [null] on its own line rather than being skipped.
     */
    override fun getSafeLog(): String = "UserMeResponse:\n" +
            "user: [${user?.getSafeLog()}]\n" +
            "userData: [${userData?.getSafeLog()}]\n" +
            "status: [${status?.getSafeLog()}]\n" +
            "lead: [${lead?.getSafeLog()}]\n"
}
