/*
 * Gson-serialized body that starts an identification for an IBAN with a chosen provider and the
 * user's video-ident consent flag.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountSofortIdentStartRequest(
    @SerializedName("provider")
    private val provider: IdentStartProvidersEnum,
    @SerializedName("iban")
    private val iban: String,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean
) : SafeLoggable {
    /**
     * Logs the IBAN only as its first two characters and its length, e.g. "DE" and 22.
     */
    override fun getSafeLog(): String =
        "AccountSofortIdentStartRequest(provider=$provider, iban='starts with '${iban.substring(0, 2)}' length is ${iban.length}', videoIdentConsent=$videoIdentConsent)"
}
