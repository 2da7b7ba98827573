/*
 * Holds the server's answer to a planned transaction request, read from JSON by Gson and passable
 * as a Parcelable. getSafeLog builds a log line from the result flag, the names of the block and
 * secret states, the executed-today flag and the errors' own safe log.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedTransactionResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("standing_order_uuid")
    val plannedTransactionUUID: String,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("secret_type")
    val secretType: SecretType?,
    @SerializedName("executed_today")
    val executedToday: Boolean?,
    @SerializedName("errors")
    val errors: MoneyTransferErrorsResponse?,
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        val stringBuilder = StringBuilder()
        // plannedTransactionUUID and blockedUntil are left out of the log. Null optional fields
        // print as "null", e.g. a response with no errors ends in errors=null).
        stringBuilder
            .append("PlannedTransactionResponse(")
            .append("result=")
            .append(result)
            .append(", ")
            .append("blockState=")
            .append(blockState?.name)
            .append(", ")
            .append("secretType=")
            .append(secretType?.name)
            .append(", ")
            .append("executedToday=")
            .append(executedToday)
            .append(", ")
            .append("errors=")
            .append(errors?.getSafeLog())
            .append(')')

        return stringBuilder.toString()
    }
}
