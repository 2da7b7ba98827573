/*
 * Describes the contract behind an account, parsed from JSON together with its participants. It
 * builds a display name for joint holders and a log line that shows only the UUID's length.
 */
package de.talrato.c24.base.data.account.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.shared.SharedAccountUser
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class AccountContract(
    @SerializedName("contract_type")
    public val contractType: AccountContractType,
    @SerializedName("contract_uuid")
    public var contractUuid: String,
    @SerializedName("participants")
    public var participants: List<SharedAccountUser>,
    @SerializedName("is_married")
    public var isMarried: Boolean?
) : Parcelable, SafeLoggable {
    /**
     * Passes the first participant with isMe == true, then the first with isMe == false, into the
     * joint_holder format. A null isMe matches neither, and a side with no match is passed as
     * null.
     */
    public fun jointHolderName(textResources: PluralStringResources): String? {
        return textResources.getFormattedString(
                R.string.joint_holder,
                participants.firstOrNull { it.isMe == true }?.fullName,
                participants.firstOrNull { it.isMe == false }?.fullName
        )
    }

    override fun getSafeLog(): String =
            "AccountContract(contractType=$contractType, contractUuidLength='${contractUuid.length}'" +
                    ", participants=${participants.joinToString { it.getSafeLog() }})" +
                    "isMarried isNull ${isMarried != null }"
}
