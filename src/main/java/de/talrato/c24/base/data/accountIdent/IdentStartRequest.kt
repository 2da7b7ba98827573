/*
 * Gson request body that starts an ident attempt with a chosen provider and the user's video ident
 * consent flag. The flag is serialized under "video_ident_consent".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Request to start a new ident attempt
 */
data class IdentStartRequest(
    @SerializedName("provider") private val provider: IdentStartProvidersEnum,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean
) : SafeLoggable {
    /**
     * Both fields go into the log: the provider as its enum constant name and the consent flag as
     * true or false.
     */
    override fun getSafeLog(): String {
        return "IdentStartRequest(provider=${provider.name},videoIdentConsent=$videoIdentConsent)"
    }
}
