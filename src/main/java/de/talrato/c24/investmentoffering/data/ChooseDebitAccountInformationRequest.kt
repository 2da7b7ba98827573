/*
 * Fetches the data for choosing a debit account, using the token holder's current token. It
 * returns Retrofit's body(), which is null on a non-2xx reply instead of throwing.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data.GetChooseDebitAccountInformationResponse

class ChooseDebitAccountInformationRequest(
    private val dependencies: InvestmentOfferingRepository,
) {
    suspend fun execute(): GetChooseDebitAccountInformationResponse? {
        return dependencies.investmentOfferingService.getChooseDebitAccountInformation(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
        ).body()
    }
}
