/*
 * History-authorisation case of the sealed base for one account number; endDate may be null, and
 * type and source default to HistoryAuthorisation and Finapi.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

data class FinapiTransactionHistorySCA(
    val type: SCAType = SCAType.HistoryAuthorisation,
    val reference: String,
    val accountNumber: String,
    val endDate: String?,
    val source: SCASource = SCASource.Finapi,
    val creationDate: String
) : StrongCustomerAuthenticationBase()
