/*
 * Funds-confirmation case of the sealed authentication base; type and source default to
 * FundsConfirmation and Finapi, and unlike consent it has no end date.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

data class FinapiFundsConfirmationSCA(
    val type: SCAType = SCAType.FundsConfirmation,
    val reference: String,
    val tppName: String,
    val source: SCASource = SCASource.Finapi,
    val creationDate: String
) : StrongCustomerAuthenticationBase()
