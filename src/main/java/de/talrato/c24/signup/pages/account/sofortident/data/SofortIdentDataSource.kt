/*
 * submitIban starts the ident and may return null; handleIdentResult takes a status and
 * transaction id and returns a Boolean.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import de.talrato.c24.base.data.securityLock.IdentStatusEnum

interface SofortIdentDataSource {
    suspend fun submitIban(iban: String, videoIdentConsent: Boolean): AccountSofortIdentStartResponse?

    suspend fun handleIdentResult(status: IdentStatusEnum, transactionId: String): Boolean
}
