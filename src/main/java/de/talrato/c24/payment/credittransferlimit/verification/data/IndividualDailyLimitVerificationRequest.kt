/*
 * Holds the body of the daily limit verification call: the change uuid and the entered password,
 * which Gson writes under snake_case keys and which can be passed as a Parcelable.
 */
package de.talrato.c24.payment.credittransferlimit.verification.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndividualDailyLimitVerificationRequest(
    @SerializedName("change_limits_uuid")
    private val changeLimitsUuid: String,
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String
): Parcelable
