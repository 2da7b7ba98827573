/*
 * Imports a bank by sending its id, wrapped in BankData, to FinancialProcessService with a token
 * from the TokenProvider.
 */
package de.talrato.c24.multibanking.base.data.repository

import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.base.data.BankData
import de.talrato.c24.multibanking.base.data.BankDataResponse
import de.talrato.c24.multibanking.base.network.FinancialProcessService

class BankImportRepository(
    private val financialProcessService: FinancialProcessService,
    private val tokenReceiver: TokenProvider,
) {

    /**
     * A fresh token is requested on every call, and the service response is returned unchanged.
     */
    suspend fun importBank(bankId: String): BankDataResponse =
        financialProcessService.importBank(
            token = tokenReceiver.getToken(),
            bankData = BankData(
                bankId = bankId,
            ),
        )
}
