/*
 * Declares the cashback data contract: partners, points, transactions and the monthly overview are
 * offered as Flows and LiveData, while suspend functions fetch, refresh or clear the data behind
 * them. Two functions have default bodies: requestCashbackPartners delegates to loadPartners, and
 * isCashbackActivated maps the nullable answer of checkAccountPlanCashback to a plain Boolean, so
 * a null result counts as false.
 */
package de.talrato.c24.base.data.cashback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

public interface CashbackRepository {
    public val monthlyOverviewFlow: Flow<List<CashbackMonthlyPointsEntity>>
    public fun getPartnersFlow(): Flow<List<CashbackPartnerEntity>>
    public fun getPointsFlow(): Flow<Int?>
    /**
     * Unlike getPointsLiveData, this returns MutableLiveData, so callers can also set the partner
     * value.
     */
    public fun getPartnerLiveData(): MutableLiveData<CashbackPartnerEntity?>
    public fun getPointsLiveData(): LiveData<Int?>
    public fun getPagingSource(): Unit

    /**
     * Fetches the partners and stores them; true when the request succeeded.
     */
    public suspend fun loadPartners(): Boolean

    /**
     * Requests the partners again (see [loadPartners]); true when the request succeeded.
     */
    public suspend fun requestCashbackPartners(): Boolean = loadPartners()
    public suspend fun getPartnersNow(): List<CashbackPartnerEntity>
    public suspend fun loadTransactions()
    public suspend fun fetchMonthlyOverview(): Boolean
    public suspend fun refreshTransactions()
    public suspend fun fetchCashbackSummary(): Boolean
    public suspend fun isSsoLinked(): Boolean

    /**
     * Whether the current account plan includes cashback; null when no plan is known.
     */
    public suspend fun checkAccountPlanCashback(): Boolean?
    public suspend fun isCashbackActivated(): Boolean = checkAccountPlanCashback() == true

    public suspend fun search(query: String): Any?

    public fun observeTransactions(orderBy: String): Flow<List<CashbackPointsTransactionEntity>>
    public fun observeTotalPoints(): Flow<Int?>
    /**
     * The partner id is a String here but an Int in fetchPartnerById, so callers must convert
     * between the two.
     */
    public fun observePartner(parterId: String): Flow<CashbackPartnerEntity?>

    public suspend fun fetchPartnerById(parterId: Int)

    public suspend fun clearCache()
    public suspend fun clearAll()
}
