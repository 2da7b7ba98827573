/*
 * Holds the SSO user profile read from the server and turns it into SsoData through toSsoData.
 */
package de.talrato.c24.sso.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The server key "max_discount_point_amount" fills currentPointAmount, which SsoData then writes
 * as "current_point_amount".
 */
@Parcelize
data class GetSsoUserDataResponse(
    @SerializedName("first_name")
    private val firstName: String,
    @SerializedName("last_name")
    private val lastName: String,
    @SerializedName("login_type")
    private val loginType: String,
    @SerializedName("login")
    private val login: String,
    @SerializedName("is_points_user")
    val isPointsUser: Boolean,
    @SerializedName("is_c24_points_user")
    val isC24PointsUser: Boolean,
    @SerializedName("max_discount_point_amount")
    private val currentPointAmount: String
) : Parcelable, SafeLoggable {

    /**
     * Leaves out names and login but, unlike SsoData, prints the point amount itself instead of
     * its length.
     */
    override fun getSafeLog() =
        "GetSsoUserDataResponse(loginType='$loginType', isPointsUser=$isPointsUser, " +
            "isC24PointsUser=$isC24PointsUser, currentPointAmount='$currentPointAmount')"

    /**
     * Arguments are positional and must follow SsoData's constructor order; firstName and lastName
     * are both String, so swapping them would still compile.
     */
    fun toSsoData() = SsoData(
        firstName,
        lastName,
        loginType,
        login,
        isPointsUser,
        isC24PointsUser,
        currentPointAmount
    )
}
