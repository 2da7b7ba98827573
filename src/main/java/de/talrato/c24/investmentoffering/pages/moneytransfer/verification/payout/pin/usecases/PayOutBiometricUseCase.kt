/*
 * Holds an InvestmentAccountService in a public property for callers and adds no behaviour of its
 * own.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class PayOutBiometricUseCase(
    val investmentMoneyTransferRepository: InvestmentAccountService,
)
