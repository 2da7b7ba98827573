/*
 * Carries the same five KontoManager flags as KontoManagerCapabilities, but under the backend's
 * prefixed JSON names. It serves as both the post body and the response body in the repository.
 * @Parcelize makes it Parcelable, so it can be passed through Android bundles.
 */
package de.talrato.c24.base.data.kontomanager

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KontoManagerUserRequest(
    @SerializedName("kontomanager")
    val kontomanager: Boolean,
    @SerializedName("kontomanager_contract_identification")
    val contractIdentification: Boolean,
    @SerializedName("kontomanager_multibanking")
    val multiBanking: Boolean,
    @SerializedName("kontomanager_latest_tc_accepted")
    val latestTermsOfConditionsAccepted: Boolean? = null,
    @SerializedName("kontomanager_extended_contract_identification")
    val extendedContractIdentification: Boolean? = null
) : Parcelable, SafeLoggable{
    /**
     * Uses the same layout as the capabilities log, apart from the class name, so both types read
     * alike in logs.
     */
    override fun getSafeLog(): String =
        "KontoManagerUserRequest(" +
            "kontomanager=$kontomanager, " +
            "contractIdentification=$contractIdentification, " +
            "multiBanking=$multiBanking," +
            " latestTermsOfConditionsAccepted=$latestTermsOfConditionsAccepted," +
            " extendedContractIdentification=$extendedContractIdentification)"
}
