/*
 * Completes a resident permit ident transaction by sending its id, with the current auth token, to
 * the investment service's complete call.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

internal suspend fun ResidentPermitRepositoryImpl.completeRequest(transactionId: String) =
    investmentService.complete(
        authorization = tokenReceiver.getToken(),
        investmentOfferingResidentPermitCompleteRequest = InvestmentOfferingResidentPermitCompleteRequest(
            transactionId = transactionId
        )
    )
