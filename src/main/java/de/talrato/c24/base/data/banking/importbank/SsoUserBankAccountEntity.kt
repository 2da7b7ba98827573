/*
 * Describes an SSO user's bank account by its IBAN, with optional bank ids, graphic and name.
 */
package de.talrato.c24.base.data.banking.importbank

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SsoUserBankAccountEntity(
    @JvmField val iban: String,
    @JvmField val bankIds: List<String>?,
    val graphicUrlDTO: GraphicUrl?,
    @JvmField val name: String?,
) : SafeLoggable {

    override fun getSafeLog(): String {
        // Leaves out the IBAN and graphic. A null bankIds prints as null and an empty list as
        // nothing.
        return "SsoUserBankAccountEntity(bankIds=${bankIds?.joinToString()}, " +
                "name=$name)"
    }
}
