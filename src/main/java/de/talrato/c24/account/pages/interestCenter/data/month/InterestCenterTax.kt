package de.talrato.c24.account.pages.interestCenter.data.month

import com.google.gson.annotations.SerializedName

/**
 * Contains the amount of tax, as well as the tax name.
 *
 * @param amount the raw amount of the tax
 * @param taxName the name of the tax
 *
 */
data class InterestCenterTax(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("tax_name")
    val taxName: String
)
