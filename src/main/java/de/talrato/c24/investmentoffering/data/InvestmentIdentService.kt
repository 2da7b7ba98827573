package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentStateResponse

/**
 * Source form of the ident service of the investment re-legitimation: start an ident, report its
 * status and read the ident state of an offer.
 */
interface InvestmentIdentService {
    /** True when the server accepted the status. */
    suspend fun saveIdentStatus(identStatus: IdentStatusEnum, referenceId: String): Boolean

    /** The response body, null when the call fails. */
    suspend fun startIdent(
        identStartProvider: IdentStartProvidersEnum,
        referenceId: String,
        areMultipleRetriesRequested: Boolean,
    ): IdentStartResponse?

    /** The response body, null when the call fails. */
    suspend fun fetchIdentState(identityReference: String): GetIdentStateResponse?
}
