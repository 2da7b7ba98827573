/*
 * Maps the JSON reply to an account closure step. The closure UUID and result flag are required,
 * while block state, block end, remaining balance, IBAN need, card fee consequences and errors may
 * be null. It is parcelable, so it can travel in a Bundle.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountClosureResponse(
    @SerializedName(value = "block_state") val blockState: BlockState?,
    @SerializedName(value = "blocked_until") val blockedUntil: Long?,
    @SerializedName(value = "account_closure_uuid") val accountClosureUuid: String,
    @SerializedName(value = "result") val result: Boolean,
    @SerializedName(value = "remaining_account_balance") val remainingAccountBalance: String?,
    @SerializedName(value = "iban_required") val ibanRequired: Boolean?,
    @SerializedName(value = "consequences") val consequences: AccountClosureCardFee?,
    @SerializedName(value = "errors") val errors: List<String>?
) : Parcelable, SafeLoggable {
    /**
     * Omits the closure UUID and remaining balance. Consequences go through their own safe log,
     * which prints AccountClosureCardFee() when present and null when absent.
     */
    override fun getSafeLog(): String =
        "AccountClosureResponse(blockState=$blockState, blockedUntil=$blockedUntil, result=$result, ibanRequired=$ibanRequired, consequences=${consequences?.safeLog}, errors=$errors)"
}
