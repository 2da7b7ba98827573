/*
 * Describes one fee tied to an account plan change, read from JSON and made Parcelable through
 * @Parcelize.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanChangeFees(
    @SerializedName("active") val active: Boolean,
    @SerializedName("assigned_action") val assignedAction: String? = null,
    @SerializedName("calculated_fee") val calculatedFee: Double? = null,
    @SerializedName("fix") val fix: Double? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("manually_chargeable") val manuallyChargeable: Boolean,
    @SerializedName("min") val min: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("planid") val planId: Int? = null,
    @SerializedName("var") val variance: String? = null
) : Parcelable
