/*
 * Holds the reply to a PIN submission: whether it succeeded, any block state and block end, and
 * the change UUID.
 */
package de.talrato.c24.payment.cardpinchange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutCardPinChangeSetPinResponse(
    @SerializedName("result") val result: Boolean,

    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,

    @SerializedName("card_pin_change_uuid") val cardPinChangeUuid: String,
) : Parcelable, SafeLoggable {
    /**
     * Logs only result and the block state's name, leaving out blockedUntil and the UUID; a null
     * blockState prints as null.
     */
    override fun getSafeLog(): String {
        return "PutCardPinChangeSetPinResponse(result=$result" +
            ", blockState=${blockState?.name})"
    }
}
