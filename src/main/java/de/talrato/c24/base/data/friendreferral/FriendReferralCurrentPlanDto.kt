/*
 * Carries the friend referral plan that Gson reads from snake_case keys, including consent details
 * and an optional SharedAccount. Public properties have their JVM getters renamed with a Value
 * suffix, so the explicit getX functions can use the plain names. Private properties are reached
 * only through those functions. getSafeLog builds a multiline text for logging that leaves out the
 * bullets and the consent document URL.
 */
package de.talrato.c24.base.data.friendreferral

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class FriendReferralCurrentPlanDto(
    @SerializedName("title") @get:JvmName("titleValue") val title: String,
    @SerializedName("bullets") @get:JvmName("bulletsValue") val bullets: List<String>,
    @SerializedName("total_benefit_money") @get:JvmName("totalBenefitMoneyValue") val totalBenefitMoney: String,
    @SerializedName("total_invitations") private val totalInvitations: Int,
    @SerializedName("consent_document_url") private val consentDocumentUrl: String,
    @SerializedName("consent_version") @get:JvmName("consentVersionValue") val consentVersion: Int,
    @SerializedName("consent_name") @get:JvmName("consentNameValue") val consentName: String,
    @SerializedName("consent_group") @get:JvmName("consentGroupValue") val consentGroup: String,
    @SerializedName("consent_accepted") private val consentAccepted: Boolean,
    @SerializedName("shared_account") val sharedAccount: SharedAccount? = null,
) : SafeLoggable {

    fun getBullets() = bullets

    /**
     * An is-prefixed getter for the private consentAccepted flag.
     */
    fun isConsentAccepted() = consentAccepted

    fun getConsentDocumentUrl(): String = consentDocumentUrl

    fun getConsentGroup(): String = consentGroup

    fun getConsentName(): String = consentName

    fun getConsentVersion(): Int = consentVersion
    /**
     * Hands the shared account part to SharedAccount.getSafeLog. When sharedAccount is null, that
     * line reads SharedAccount(null).
     */
    override fun getSafeLog(): String =
        "title=$title,\n" +
            "total_benefit_money=$totalBenefitMoney,\n" +
            "total_invitations=$totalInvitations,\n" +
            "consent_version=$consentVersion,\n" +
            "consent_name=$consentName,\n" +
            "consent_group=$consentGroup),\n" +
            "consentAccepted=$consentAccepted,\n" +
            "sharedAccount=SharedAccount(${sharedAccount?.getSafeLog()})"


    fun getTitle() = title

    fun getTotalBenefitMoney() = totalBenefitMoney
}
