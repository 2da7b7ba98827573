/*
 * Result of a card activation step: a success flag, any block state and its end, and the
 * activation UUID, which Gson reads under either JSON name.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardActivationResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName(value = "card_activation_uuid", alternate = ["karma_card_activation_uuid"])
    val cardActivationUuid: String,
    @SerializedName("detail")
    val detail: String? = null
) : Parcelable, SafeLoggable {
    /**
     * The safe log leaves out cardActivationUuid and blockedUntil.
     */
    override fun getSafeLog(): String = "CardActivationResponse(result=$result, blockState=${blockState?.name}, detail=$detail)"
}
