/*
 * Gson model of one security position as received, holding its identifiers, its quantity and
 * nested entry, current and development parts. toSecurity turns it into a SecurityEntity tied to
 * an account. getSafeLog builds its log line from the nested parts' own safe logs.
 */
package de.talrato.c24.base.data.banking.securities

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityDto(
    @SerializedName("security_id")
    val securityId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isin")
    val isin: String,
    @SerializedName("wkn")
    val wkn: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("entry")
    val entry: SecurityEntry,
    @SerializedName("current")
    val current: SecurityCurrent,
    @SerializedName("development")
    val development: SecurityDevelopment
) : SafeLoggable {
    /**
     * The caller's accountNumber goes into the second slot, and the nested entry, current and
     * development objects are passed on as the same instances.
     */
    fun toSecurity(accountNumber: String): SecurityEntity =
        SecurityEntity(
            securityId,
            accountNumber,
            name,
            isin,
            wkn,
            quantity,
            entry,
            current,
            development
        )

    /**
     * securityId, isin and wkn are left out of this log line.
     */
    override fun getSafeLog(): String =
        "SecurityDto(name='$name', quantity='$quantity', entry=${entry.safeLog}, " +
                "current=${current.safeLog}, development=${development.safeLog})"
}
