package de.talrato.c24.account.data.cashback.useCases

import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.base.util.TokenProvider

/**
 * Fetches the cashback partner icons and stores them; an unsuccessful response or an empty body
 * leaves the stored icons as they are, and entries without a plan key are dropped.
 */
class RequestCashbackPartnerIconsUseCase(
    private val cashbackService: CashbackService,
    private val tokenReceiver: TokenProvider,
    private val cashbackPartnerDao: CashbackPartnerDaoBase,
) {
    suspend fun requestPartnerIcons() {
        val response = cashbackService.getCashbackPartnerIcons(tokenReceiver.getToken())
        val body = response.body()
        if (response.isSuccessful && body != null) {
            cashbackPartnerDao.insertAll(body.mapNotNull { it.toModel() })
        }
    }
}
