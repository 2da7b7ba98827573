/*
 * Sends the transfer id and PIN with the current token for confirmation and returns the response
 * body.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferPinRequest

suspend fun InvestmentOfferingPayInRepositoryImpl.confirmMoneyTransferPinSuspend(
  moneyTransferId: String,
  pin: String
) = moneyTransferService.confirmMoneyTransferPin(
  tokenHolder.token,
  ConfirmMoneyTransferPinRequest(moneyTransferId, pin)
).body()
