/*
 * Describes one contract's pocket creation data as it arrives from the server, mapped by Gson. It
 * offers a loggable summary and converts one-to-one into the stored PocketCreationInfoEntity.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PocketCreationInfoResponse(
    @SerializedName("contract_uuid")
    val contractUuid: String,
    @SerializedName("contract_type")
    val contractType: AccountContractType,

    @SerializedName("interest_info")
    val interestInfo: PocketCreationInterestInfo,

    @SerializedName("pocket_creation_info")
    val pocketCreationInfo: PocketCreationInfo,
) : SafeLoggable {
    /**
     * The nested info objects supply their own safeLog strings, and the contract type and uuid are
     * written directly.
     */
    override fun getSafeLog(): String =
        "PocketCreationInfoResponse(" +
            "contractUuidLength='$contractUuid', " +
            "contractType=$contractType, " +
            "interestInfo=${interestInfo.safeLog}, " +
            "pocketCreationInfo=${pocketCreationInfo.safeLog})"

    /**
     * Copies all four fields unchanged, so the stored entity holds the same instances as the
     * response.
     */
    fun toDomainModel(): PocketCreationInfoEntity = PocketCreationInfoEntity(
        contractUuid = contractUuid,
        contractType = contractType,
        interestInfo = interestInfo,
        pocketCreationInfo = pocketCreationInfo
    )
}
