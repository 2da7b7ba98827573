/*
 * Sends the transfer id and ciphertext with the token holder's current token to
 * moneyTransferService's biometric confirmation and returns the response body.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferBiometricRequest

suspend fun InvestmentOfferingPayInRepositoryImpl.confirmMoneyTransferBiometricSuspend(
  moneyTransferId: String,
  ciphertext: String
) = moneyTransferService.confirmMoneyTransferBiometric(
  tokenHolder.token,
  ConfirmMoneyTransferBiometricRequest(moneyTransferId, ciphertext)
).body()
