/*
 * Holds the InvestmentAccountService through which PayOutViewModel passes the entered amount on
 * continue.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class SavePayOutAmountUseCase(
    val investmentMoneyTransferRepository: InvestmentAccountService,
)
