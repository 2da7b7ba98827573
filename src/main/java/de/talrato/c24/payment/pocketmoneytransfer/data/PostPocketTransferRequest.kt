/*
 * Request body for creating a pocket standing order. The SerializedName values set the JSON keys.
 * Parceling writes all seven strings in declaration order, which the creator must read back in
 * that same order.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostPocketTransferRequest(
    @SerializedName("recipient")
    private val recipient: String?,
    @SerializedName("subject")
    private val subject: String,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("receiver_account_number")
    private val receiverAccountNumber: String?,
    @SerializedName("interval")
    private val interval: String? = null,
    @SerializedName("start_date")
    private val startDate: String? = null,
    @SerializedName("end_date")
    private val endDate: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so the nullable fields are written without extra presence
        // flags.
        out.writeString(recipient)
        out.writeString(subject)
        out.writeString(amount)
        out.writeString(receiverAccountNumber)
        out.writeString(interval)
        out.writeString(startDate)
        out.writeString(endDate)
    }

    companion object {
        @JvmField
        val CREATOR = PostPocketTransferRequestCreator()
    }
}
