/*
 * Request body for setting an individual daily limit. Gson maps the fields to accountnumber, limit
 * and valid_until, and Parcelize lets the request be stored in a Bundle.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.data

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IndividualDailyLimitRequest(
    @SerializedName("accountnumber")
    private val accountnumber: String,
    @SerializedName("limit")
    private val limit: String,
    @SerializedName("valid_until")
    private val validUntil: String? = null,

    ) : Parcelable
