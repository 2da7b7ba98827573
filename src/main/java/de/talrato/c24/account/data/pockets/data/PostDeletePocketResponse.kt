/*
 * Gson-mapped result of deleting a pocket: block state and block time, remaining balance, a
 * success flag, an error list, a message and a closure flag, plus a log line for debugging.
 */
package de.talrato.c24.account.data.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostDeletePocketResponse(
    @SerializedName("block_state")
    private val blockState: String?,
    @SerializedName("blocked_until")
    private val blockedUntil: Long?,
    @SerializedName("remaining_pocket_balance")
    private val remainingPocketBalance: String?,
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("errors")
    val errors: List<String>?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("date_of_closure")
    private val dateOfClosure: Boolean? = null,
) : SafeLoggable {
    /**
     * Every field except message goes into the log; null values print as "null", and the error
     * strings are printed unchanged in list form.
     */
    override fun getSafeLog(): String = "PostDeletePocketResponse(" +
            "blockState=${blockState}, " +
            "blockedUntil=$blockedUntil, " +
            "remainingPocketBalance=${remainingPocketBalance}, " +
            "result=$result, " +
            "errors=$errors, " +
            "dateOfClosure=$dateOfClosure" +
            ")"
}
