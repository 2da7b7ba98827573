/*
 * Holds the chosen and open amounts that Gson reads from the JSON keys chosen_amount and
 * open_amount, and returns them unchanged as strings.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data

import com.google.gson.annotations.SerializedName

data class GetChooseDebitAccountInformationResponse(
    @SerializedName("chosen_amount") private val chosenAmount: String,
    @SerializedName("open_amount") private val openAmount: String
) {
    fun getChosenAmount(): String {
        return chosenAmount
    }

    fun getOpenAmount(): String {
        return openAmount
    }
}
