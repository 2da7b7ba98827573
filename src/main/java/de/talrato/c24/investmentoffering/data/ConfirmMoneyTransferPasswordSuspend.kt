/*
 * Confirms a money transfer by password: wraps the id and password in a request, sends it with the
 * current token and returns the body.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferPasswordRequest

suspend fun InvestmentOfferingPayInRepositoryImpl.confirmMoneyTransferPasswordSuspend(
  moneyTransferId: String,
  authPassword: String
) = moneyTransferService.confirmMoneyTransferPassword(
  tokenHolder.token,
  ConfirmMoneyTransferPasswordRequest(moneyTransferId, authPassword)
).body()
