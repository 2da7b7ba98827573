/*
 * Exposes an InvestmentAccountService through a public property and adds no behaviour of its own.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class PayOutPinUseCase(
    val investmentMoneyTransferRepository: InvestmentAccountService,
)
