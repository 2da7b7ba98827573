package de.talrato.c24.base.data.banking.securities

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityEntity(
    val securityId: String,

    val accountNumber: String,

    val name: String,

    val isin: String,

    val wkn: String,

    val quantity: String,

    val entry: SecurityEntry,

    val current: SecurityCurrent,

    val development: SecurityDevelopment
) : SafeLoggable {
    /**
     * Unlike SecurityDto's log, this includes isin and wkn. securityId and accountNumber are still
     * left out.
     */
    override fun getSafeLog(): String =
        "SecurityEntity(" +
                "name='$name', " +
                "isin='${isin}', " +
                "wkn='${wkn}', " +
                "quantity='${quantity}', " +
                "entry=${entry.safeLog}, " +
                "current=${current.safeLog}, " +
                "development=${development.safeLog}" +
                ")"
}
