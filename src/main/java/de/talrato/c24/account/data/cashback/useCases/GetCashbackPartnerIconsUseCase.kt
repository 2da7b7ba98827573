package de.talrato.c24.account.data.cashback.useCases

import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored cashback partner icons, one entry per account plan, updated whenever they change.
 */
class GetCashbackPartnerIconsUseCase(
    private val cashbackPartnerDao: CashbackPartnerDaoBase,
) {
    @Suppress("UNCHECKED_CAST")
    fun getPartnerIcons(): Flow<List<CashbackPartnerIconEntity>> =
        cashbackPartnerDao.observeAll() as Flow<List<CashbackPartnerIconEntity>>
}
