/*
 * JSON body for starting identification, made of the change uuid, the chosen provider enum and the
 * video ident consent flag.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class UnpairedPhoneNumberChangeIdentStartRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val phonenumberChangeUnpairedUuid: String,
    @SerializedName("provider")
    private val provider: IdentStartProvidersEnum,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean,
) : SafeLoggable {
    /**
     * Unlike the other requests' log texts, this one includes the consent flag and the provider's
     * string form, but it still leaves the uuid out.
     */
    override fun getSafeLog() = "UnpairedPhoneNumberChangeIdentStartRequest(" +
            "videoIdentConsent=$videoIdentConsent," +
            "provider=$provider)"
}
