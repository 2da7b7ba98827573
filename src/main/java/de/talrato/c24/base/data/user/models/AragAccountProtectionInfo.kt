/*
 * Gson-mapped, parcelable record of account protection insurance: an insurance number, an active
 * flag, and optional activation and cancellation dates kept as raw strings.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AragAccountProtectionInfo(
    @SerializedName("activation_date")
    val activationDate: String?,
    @SerializedName("insurance_number")
    val insuranceNumber: String,
    @SerializedName("cancellation_date")
    val cancellationDate: String?,
    @SerializedName("active")
    val active: Boolean
) : Parcelable
