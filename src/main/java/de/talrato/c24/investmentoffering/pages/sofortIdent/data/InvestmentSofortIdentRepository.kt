package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import de.talrato.c24.base.data.securityLock.IdentStatusEnum

/**
 * Source form of the SOFORT ident repository of the investment re-legitimation: start an ident
 * for an offer and IBAN, then report its status.
 */
interface InvestmentSofortIdentRepository {
    /** True when the server accepted the status. */
    suspend fun handleIdentStatus(status: IdentStatusEnum, transactionId: String): Boolean

    /** The start response, null when the call fails. */
    suspend fun requestIdent(offerId: String, iban: String): InvestmentSofortIdentStartResponse?
}
