/*
 * Response to an individual daily-limit change, read by Gson from snake_case keys and made
 * parcelable through Parcelize. The change UUID is private and can only be read through
 * getChangeLimitsUuid.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.data

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IndividualDailyLimitResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("change_limits_uuid")
    private val changeLimitsUuid: String,
    @SerializedName("secret_type")
    val secretType: SecretType?,
) : Parcelable, SafeLoggable {

    fun getChangeLimitsUuid() = changeLimitsUuid

    /**
     * The safe log leaves out changeLimitsUuid and blockedUntil and writes only the enum names,
     * which print as null when absent.
     */
    override fun getSafeLog(): String =
        "IndividualDailyLimitResponse(result=$result, blockState=${blockState?.name}, secretType=${secretType?.name})"
}
