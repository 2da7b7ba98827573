/*
 * Body of the setPin call used by validateCode. Gson writes the fields under the snake_case names
 * below, and pin and biometricToken may be null.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutCardActivationSetPinRequest(
    @SerializedName("card_activation_uuid")
    val cardActivationUuid: String,
    @SerializedName("new_card_pin")
    val newCardPin: String,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("biometric_token")
    val biometricToken: String?
) : Parcelable
