package de.talrato.c24.investmentoffering.pages.search.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Model for CallDeposit and TermDeposit
 *
 * @param id id of the offering
 * @param logo logo of the offering
 * @param countryOfOrigin country of origin
 * @param countryCreditReport credit report of the country
 * @param interestRate interest rate of the investment
 * @param nominalInterestRate nominal interest rate of the investment
 * @param interestEarnings interest earnings
 * @param investmentPeriod investment period
 * @param productInformationList list of product information
 */
@Parcelize
data class InvestmentOffer(
    @SerializedName("id")
    val id: Long,

    @SerializedName("logo")
    val logo: GraphicUrl? = null,

    @SerializedName("countryOfOrigin")
    val countryOfOrigin: Country,

    @SerializedName("countryCreditReport")
    val countryCreditReport: String,

    @SerializedName("interestRate")
    val interestRate: String,

    @SerializedName("nominalInterestRate")
    val nominalInterestRate: String,

    @SerializedName("interestEarnings")
    val interestEarnings: String,

    @SerializedName("investmentPeriod")
    val investmentPeriod: String,

    @SerializedName("productInformationList")
    val productInformationList: List<String>

) : Parcelable, SafeLoggable {
    /**
     * The country is printed with its toString, not its getSafeLog. The product information list
     * is printed in its default list form.
     */
    override fun getSafeLog() =
        "InvestmentOffer(id=$id}, logo=$logo}, countryOfOrigin=$countryOfOrigin}, countryCreditReport=$countryCreditReport}, interestRate=$interestRate}, " +
                "nominalInterestRate=$nominalInterestRate}, interestEarnings=$interestEarnings}, investmentPeriod=$investmentPeriod}, " +
                "productInformationList=$productInformationList})"
}
