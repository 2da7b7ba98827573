/*
 * Gson-parsed error body holding a list of CashVoucherBarCodeErrorEnum values.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.gson.annotations.SerializedName

data class CashVoucherBarCodeErrorResponse(
    @SerializedName("errors")
    val errors: List<CashVoucherBarCodeErrorEnum>
)
