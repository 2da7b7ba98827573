/*
 * Parcelable account parsed by Gson from number, name and type keys; its safe log shows only the
 * type, leaving out number and name.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashVoucherAccount(
    @SerializedName("number")
    val number: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: CashVoucherAccountType
) : Parcelable, SafeLoggable {
    override fun getSafeLog() = "CashVoucherAccount(type=$type)"
}
