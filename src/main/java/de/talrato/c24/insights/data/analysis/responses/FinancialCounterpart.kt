/*
 * Pairs counterpart data with its balance, both read by Gson and both private, and turns the pair
 * into an AnalysisPartner for outside code.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancialCounterpart(
    @SerializedName("counterpart") private val counterpart: CounterpartData,
    @SerializedName("balance") private val balance: CounterpartBalance
) : Parcelable, SafeLoggable {

    override fun getSafeLog() = "FinancialCounterpart()"

    /**
     * When an icon url is present, AccountScreenUtils turns it into an image url map, and a
     * missing icon gives null in the partner.
     */
    fun toAnalysisPartner(): AnalysisPartner {
        // The balance amount fills all three amount values of the partner.
        return AnalysisPartner(
            counterpart.id,
            counterpart.iconUrl?.let { AccountScreenUtils.toImageUrlMap(it) },
            counterpart.name,
            balance.amount,
            balance.amount,
            balance.amount
        )
    }
}
