/*
 * Request body that pairs a card activation UUID with the tier secure password. Gson serializes it
 * under the JSON names given.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCardActivationTierPasswordRequest(
    @SerializedName("card_activation_uuid")
    private val cardActivationUuid: String,
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String
) : Parcelable
