/*
 * Holds the SSO user profile with Gson keys and Room column annotations, built from
 * GetSsoUserDataResponse through toSsoData.
 */
package de.talrato.c24.sso.data.network

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson keys match the response's, except the point amount uses "current_point_amount" instead of
 * "max_discount_point_amount".
 */
data class SsoData(
    @SerializedName("first_name")
    @ColumnInfo
    val firstName: String,
    @SerializedName("last_name")
    @ColumnInfo
    val lastName: String,
    @SerializedName("login_type")
    @ColumnInfo
    private val loginType: String,
    @SerializedName("login")
    @ColumnInfo
    val login: String,
    @SerializedName("is_points_user")
    @ColumnInfo
    val isPointsUser: Boolean,
    @SerializedName("is_c24_points_user")
    @ColumnInfo
    val isC24PointsUser: Boolean,
    @SerializedName("current_point_amount")
    @ColumnInfo
    val currentPointAmount: String
) : SafeLoggable {
    /**
     * Names and login are left out and the point amount is logged only by length, so "1500" shows
     * as 4.
     */
    override fun getSafeLog() =
        "SsoData(loginType='$loginType', isPointsUser=$isPointsUser, " +
            "isC24PointsUser=$isC24PointsUser, " +
            "currentPointAmount (length)='${currentPointAmount.length}')"
}
