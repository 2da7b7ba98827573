/*
 * Request body that sends the user's approve or decline decision for an SCA request. approved and
 * source must always be given, while the biometric token, PIN and password default to null, so
 * only the supplied credential is set. The private fields are read only by Gson when serializing.
 */
package de.talrato.c24.sca.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.sca.enums.SCASource

data class StrongCustomerAuthenticationPostRequest(
    @SerializedName("biometric_token")
    @get:JvmName("biometricTokenValue") val biometricToken: String? = null,
    @SerializedName("pin")
    private val pin: String? = null,
    @SerializedName("tiersecurepassword")
    private val tsp: String? = null,
    @SerializedName("approved")
    private val approved: Boolean,
    @SerializedName("source")
    private val source: SCASource
) {
    /**
     * This is the only public read access, paired with the JvmName-renamed property getter.
     */
    fun getBiometricToken() = biometricToken
}
