/*
 * Groups an optional pocket, card and account for Gson serialization, any of which may be null. It
 * gives them value equality and a log form built from each member's safeLog.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.data.banking.card.GetCardResponse
import de.talrato.c24.base.util.retrofit.SafeLoggable

class PostSavingsRuleType(
    @SerializedName("pocket")
    private val pocket: PocketDto? = null,
    @SerializedName("card")
    private val card: GetCardResponse? = null,
    @SerializedName("account")
    private val account: BankAccountDto? = null
) : SafeLoggable {
    /**
     * A null member prints as null, since the safe call yields null before interpolation.
     */
    override fun getSafeLog(): String =
        buildString {
            append("PostSavingsRuleType(pocket=${pocket?.safeLog}, ")
            append("card=${card?.safeLog}, ")
            append("account=${account?.safeLog}")
            append(")")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostSavingsRuleType) return false
        return (pocket == other.pocket) &&
            (card == other.card) &&
            (account == other.account)
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so an all-null instance hashes to
     * 0 and stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = pocket.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + account.hashCode()
        return result
    }

    /**
     * Unlike getSafeLog, this embeds each member's own toString.
     */
    override fun toString(): String =
        "PostSavingsRuleType(" +
            "pocket=$pocket, " +
            "card=$card, " +
            "account=$account" +
            ")"
}
