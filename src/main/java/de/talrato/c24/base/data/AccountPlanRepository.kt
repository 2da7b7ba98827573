package de.talrato.c24.base.data

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanHolder
import de.talrato.c24.base.data.user.models.GetAccountPlanResponse
import kotlinx.coroutines.flow.Flow

/**
 * Suspend functions suspend; getCurrentPlan reads the current plan directly.
 */
interface AccountPlanRepository {
    suspend fun clearPlans(): AccountPlanEntity?

    suspend fun fetchCardColors(): List<String>?

    fun getCurrentPlan(): AccountPlanEnum?

    /** The current plan under the name its readers use. */
    fun getAccountPlan(): AccountPlanEnum? = getCurrentPlan()

    /** The stored current account plan, or null when none is stored. */
    suspend fun getCurrentAccountPlan(): AccountPlanEntity?

    fun getPlanFlow(): Flow<AccountPlanEntity?>

    fun getPlanLiveData(): LiveData<AccountPlanEntity?>

    fun hasPlan(): AccountPlanHolder?

    /** Fetches the current account plan and stores it; true when the request succeeded. */
    suspend fun loadCardColors(): Boolean

    suspend fun loadPlans(): List<String>?

    suspend fun mapPlan(accountPlanEnum: AccountPlanEnum?): CardColorEnum

    suspend fun refreshPlans(): GetAccountPlanResponse?

    suspend fun savePlans(plans: List<String>)

    suspend fun setPlan(plan: AccountPlanEnum?): CardColorEnum?

    suspend fun syncPlan(): AccountPlanEnum?

    suspend fun updateCardColor(color: CardColorEnum, apk: AccountPlanEnum)
}
