package de.talrato.c24.investmentoffering.pages.search.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Model to display the country of origin
 * in the list of CallDeposit and TermDeposit
 */

@Parcelize
data class Country(
    @SerializedName("name")
    val name: String,

    @SerializedName("flagImage")
    val flagImage: GraphicUrl? = null

) : Parcelable, SafeLoggable {
    /**
     * The log text shows the name and the flag image; a null flagImage is printed as "null".
     */
    override fun getSafeLog() = "InvestmentOffer(name=${name}}, flagImage=${flagImage}})"
}
