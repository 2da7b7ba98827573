package de.talrato.c24.account.data.cashback.useCases

import de.talrato.c24.account.data.cashback.PartnerIconDao
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored summary (credits and cancellations) of one cashback month; null until it is stored.
 */
class GetCashbackMonthEntityUseCase(
    private val cashbackCreditsAndCancellationsDao: PartnerIconDao,
) {
    @Suppress("UNCHECKED_CAST")
    fun getMonthEntity(monthId: String): Flow<CashbackCreditsAndCancellationsEntity?> =
        cashbackCreditsAndCancellationsDao.observeIcon(monthId) as Flow<CashbackCreditsAndCancellationsEntity?>
}
