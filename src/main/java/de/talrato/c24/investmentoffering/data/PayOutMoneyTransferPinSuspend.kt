/*
 * Sends the PIN pay-out request with the current token to investmentOfferingService and returns
 * the response body.
 */
package de.talrato.c24.investmentoffering.data

suspend fun InvestmentOfferingPayInRepositoryImpl.payOutMoneyTransferPinSuspend(
  payOutMoneyTransferPinRequest: PayOutMoneyTransferPinRequest
) = investmentOfferingService
  .payOutMoneyTransferRequestPin(tokenHolder.token, payOutMoneyTransferPinRequest)
  .body()
