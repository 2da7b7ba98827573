/*
 * Sends the caller's biometric pay-out request with the token holder's current token to
 * investmentOfferingService and returns the response body.
 */
package de.talrato.c24.investmentoffering.data

suspend fun InvestmentOfferingPayInRepositoryImpl.payOutMoneyTransferBiometricSuspend(
  payOutMoneyTransferBiometricRequest: PayOutMoneyTransferBiometricRequest
) = investmentOfferingService.payOutMoneyTransferRequestBiometric(
  tokenHolder.token,
  payOutMoneyTransferBiometricRequest
).body()
