package de.talrato.c24.multibanking.base.data.importbank

import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import kotlin.jvm.JvmStatic

/**
 * Result of a bank search: the found banks together with their paging info.
 */
@Parcelize
data class SearchedBank(val paging: Paging?,
                        val searchedBanks: List<Bank>?,
                        val showIBANInfo: Boolean? = null

) : Parcelable, SafeLoggable {

    /**
     * A safe log representation of this data
     */
    override fun getSafeLog(): String =
        "SearchedBank(paging=${paging?.safeLog}, " +
                "searchedBanks=${searchedBanks?.joinToString { bank -> bank.safeLog}}, " +
                "showIBANInfo=$showIBANInfo)"

    /**
     * An empty bank list still counts as valid, since only null is rejected; showIBANInfo is never
     * checked. A null bank, list or paging makes isDataValid return false.
     */
    companion object {
        /**
         *  Checks that both the bank list and the paging are present
         */
        @JvmStatic
        fun isDataValid(bank: SearchedBank?) = (bank != null && bank.searchedBanks != null && bank.paging != null)
    }
}
