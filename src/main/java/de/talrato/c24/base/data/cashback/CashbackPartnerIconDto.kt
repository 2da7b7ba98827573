/*
 * Maps an account plan key and its partner icons, both read by Gson, into a
 * CashbackPartnerIconEntity for callers.
 */
package de.talrato.c24.base.data.cashback

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashbackPartnerIconDto(
    @SerializedName("key") private val key: AccountPlanEnum?,
    @SerializedName("partners") private val partners: List<CashbackPartnerIcon>
) : SafeLoggable {

    /**
     * Returns null when key is missing, so callers can drop such entries; the partners list is
     * handed over as it is.
     */
    fun toModel(): CashbackPartnerIconEntity? {
        return key?.let { CashbackPartnerIconEntity(it, partners) }
    }

    override fun getSafeLog(): String =
        "CashbackPartnerIconDto(key=$key, partners=${partners.joinToString { it.safeLog }})"
}
