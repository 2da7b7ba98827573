/*
 * Holds the five KontoManager flags in the form the repository stores them in preferences, with
 * JSON names equal to the property names. getSafeLog renders them for logging.
 */
package de.talrato.c24.base.data.kontomanager

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class KontoManagerCapabilities(
    @SerializedName("kontomanager")
    val kontomanager: Boolean = false,
    @SerializedName("contractIdentification")
    val contractIdentification: Boolean = false,
    @SerializedName("multiBanking")
    val multiBanking: Boolean = false,
    @SerializedName("latestTermsOfConditionsAccepted")
    val latestTermsOfConditionsAccepted: Boolean? = null,
    @SerializedName("extendedContractIdentification")
    val extendedContractIdentification: Boolean? = null
) : SafeLoggable{

    /**
     * Prints only the five flag values. The two nullable flags show as null when unset, so unset
     * can be told apart from false.
     */
    override fun getSafeLog(): String =
        "KontoManagerCapabilities(" +
            "kontomanager=$kontomanager, " +
            "contractIdentification=$contractIdentification, " +
            "multiBanking=$multiBanking," +
            " latestTermsOfConditionsAccepted=$latestTermsOfConditionsAccepted," +
            " extendedContractIdentification=$extendedContractIdentification)"
}
