/*
 * Only holds a cashback repository; the class has no methods of its own.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.useCase

import de.talrato.c24.base.data.cashback.CashbackRepository

class CashbackPartnerRefreshUseCase(
    val cashbackRepository: CashbackRepository
)
