/*
 * Holds the service's reply to a card code check, read from JSON by Gson and parcelable so it can
 * be handed on.
 */
package de.talrato.c24.payment.cardpinchange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardPinChangeResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName("card_pin_change_uuid") val cardPinChangeUuid: String,
    @SerializedName("switch_security_parameter") val switchSecurityParameter: String?,
    @SerializedName("message") val message: String?,
) : Parcelable, SafeLoggable {
    /**
     * Leaves out blockedUntil and the UUID, and logs only the length of message, so a 12-character
     * message appears as message=12, while a null message or blockState prints as null.
     */
    override fun getSafeLog(): String {
        return "CardPinChangeResponse(result=$result" +
            ", blockState=${blockState?.name}" +
            ", switchSecurityParameter=$switchSecurityParameter" +
            ", message=${message?.length})"
    }
}
