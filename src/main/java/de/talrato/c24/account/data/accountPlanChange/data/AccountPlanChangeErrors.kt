/*
 * Carries error messages for an account plan change, one nullable string per area such as pockets,
 * tax or shared account. Every field defaults to null, so a key missing from the JSON leaves its
 * field empty. @Parcelize generates the Parcelable code.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanChangeErrors(
    @SerializedName("account") val account: String? = null,
    @SerializedName("accountplan") val accountplan: String? = null,
    @SerializedName("deposit_account") val depositAccount: String? = null,
    @SerializedName("update") val update: String? = null,
    @SerializedName("schufa") val schufa: String? = null,
    @SerializedName("pockets") val pockets: String? = null,
    @SerializedName("shared_account") val sharedAccount: String? = null,
    @SerializedName("tax") val tax: String? = null
) : Parcelable
