/*
 * Carries the process UUID with an optional PIN or biometric token to confirm a cash voucher, maps
 * these to JSON through Gson and parcels them as three strings in order. Both credentials default
 * to null; writeString stores null and the creator reads it back as null.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostCashVoucherConfirmationRequest(
    @SerializedName("cash_voucher_process_uuid")
    val cashVoucherProcessUuid: String,
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("biometric_token")
    val biometricToken: String? = null,
) : Parcelable, SafeLoggable {

    /**
     * Logs no field values, so the UUID, PIN and token do not appear in logs.
     */
    override fun getSafeLog(): String =
        "PostCashVoucherConfirmationRequest()"

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(cashVoucherProcessUuid)
        out.writeString(pin)
        out.writeString(biometricToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCashVoucherConfirmationRequest> =
            PostCashVoucherConfirmationRequestCreator()
    }
}
