/*
 * Asks the banking service for one provider's status, sending the enum constant's name as the
 * identifier.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType

/** Fetch the status for the provided [BankingProviderType] */
suspend fun BankAccountRepositoryImpl.requestBankingProviderStatus(providerType: BankingProviderType): BankingProviderStatus? {
    val response = bankingService.requestBankingProviderStatus(tokenReceiver.getToken(), providerType.name)
    // A failed call gives null instead of throwing, and nothing is cached.
    return if (response.isSuccessful) response.body() else null
}
