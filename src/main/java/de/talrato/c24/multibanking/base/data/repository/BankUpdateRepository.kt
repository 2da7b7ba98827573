/*
 * Triggers bank connection healing and account updates through FinancialProcessService. Each
 * method passes a block to withDispatcher on the default dispatcher from CoroutineDispatchers.
 * Every call fetches a token inside that block and returns the service's BankDataResponse as is.
 * The all-banks variants send only the token, while the single-bank variants also forward the
 * given BankUpdateData as the request body.
 */
package de.talrato.c24.multibanking.base.data.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.base.data.BankDataResponse
import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.network.FinancialProcessService
import de.talrato.c24.signup.composables.promocodeBottomSheet.withDispatcher

class BankUpdateRepository(
    private val financialProcessService: FinancialProcessService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
) {

    suspend fun healAllBankConnections(): BankDataResponse =
        schedulerProvider.defaultDispatcher.withDispatcher {
            // getToken runs inside the withDispatcher block, so the token lookup and the request
            // share the same dispatcher context.
            financialProcessService.healAllBankConnections(token = tokenReceiver.getToken())
        }

    suspend fun healSingleBankConnection(bankUpdateData: BankUpdateData): BankDataResponse =
        schedulerProvider.defaultDispatcher.withDispatcher {
            // bankUpdateData is passed on unchanged, and nothing here checks its contents.
            financialProcessService.healSingleBankConnection(
                token = tokenReceiver.getToken(),
                requestBody = bankUpdateData,
            )
        }

    suspend fun updateAllAccounts(): BankDataResponse =
        schedulerProvider.defaultDispatcher.withDispatcher {
            financialProcessService.updateAllAccounts(
                token = tokenReceiver.getToken(),
            )
        }

    suspend fun updateSingleAccount(bankUpdateData: BankUpdateData): BankDataResponse =
        schedulerProvider.defaultDispatcher.withDispatcher {
            financialProcessService.updateSingleAccount(
                token = tokenReceiver.getToken(),
                requestBody = bankUpdateData,
            )
        }
}
