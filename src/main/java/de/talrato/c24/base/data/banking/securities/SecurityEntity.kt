/*
 * Stores one security position together with the account number it belongs to, in the form
 * SecurityDto.toSecurity builds. Its fields are @JvmField, so Java code reads them directly.
 */
package de.talrato.c24.base.data.banking.securities

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityEntity(
    @JvmField val securityId: String,

    @JvmField val accountNumber: String,

    @JvmField val name: String,

    @JvmField val isin: String,

    @JvmField val wkn: String,

    @JvmField val quantity: String,

    @JvmField val entry: SecurityEntry,

    @JvmField val current: SecurityCurrent,

    @JvmField val development: SecurityDevelopment
) : SafeLoggable {
    /**
     * securityId and accountNumber are not part of this log line, and the nested parts contribute
     * their own safe logs.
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
