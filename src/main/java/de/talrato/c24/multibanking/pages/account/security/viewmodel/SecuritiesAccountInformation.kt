/*
 * Holds one security's display values; the amount is kept as text rather than a number.
 */
package de.talrato.c24.multibanking.pages.account.security.viewmodel

import de.talrato.c24.base.data.banking.securities.SecurityDevelopment

data class SecuritiesAccountInformation(
    val securityId: String,
    val name: String,
    val amount: String,
    val development: SecurityDevelopment,
)
