package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class PayInUseCase(
    private val payInRepository: InvestmentAccountService
) {
}
