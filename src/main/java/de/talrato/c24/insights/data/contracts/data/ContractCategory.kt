/*
 * Holds a contract category's name and logo, both nullable, and prints both in its log text.
 */
package de.talrato.c24.insights.data.contracts.data

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractCategory(
    val name: String?,
    val logo: String?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "ContractCategory(name='$name', logo='$logo')"
}
