/*
 * Holds the cashback repository that the invoke extension collects partners from.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.useCase

import de.talrato.c24.base.data.cashback.CashbackRepository

class CashbackPartnerFlowUseCase(
    val cashbackRepository: CashbackRepository
)
