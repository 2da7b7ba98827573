/*
 * Implements AccountPlanRepository over three sources: the user service, called with the token
 * holder's token; the preference store, which caches available plans, the externally chosen plan,
 * card names and card colors; and the account DAO, whose cache and flow are exposed. Most suspend
 * methods switch to the default dispatcher, and several build a helper action around this
 * repository on each call. refreshPlans writes the preference keys that getCurrentPlan and hasPlan
 * read back.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.account.AccountDao
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanHolder
import de.talrato.c24.base.data.user.models.GetAccountPlanResponse
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext

class UserRepositoryImpl(
    val prefsUtil: PreferenceStore,
    val currentAccountPlanDao: AccountDao,
    private val schedulerProvider: CoroutineDispatchers,
    val userService: UserService,
    val tokenHolder: TokenHolder,
    ) : AccountPlanRepository {

    /**
     * Obtained once at construction, so getPlanLiveData returns this same instance on every call.
     */
    private val planLiveData = currentAccountPlanDao.getStatementCache()

    /**
     * Also obtained once, so getPlanFlow shares a single flow across callers.
     */
    private val planFlow = currentAccountPlanDao.observeAccounts()

    /**
     * Reads the plan key that refreshPlans stores when the response names an externally chosen
     * plan; null when nothing is stored.
     */
    override fun getCurrentPlan(): AccountPlanEnum? = prefsUtil.getObject("externally_chosen_account_plan", AccountPlanEnum::class)
    /**
     * A null argument falls back to syncPlan(), and if that also yields null the card is Basic.
     * Example: C24Max gives Blue and C24Smart gives Silver, while C24Basis and C24Plus both give
     * Basic.
     */
    override suspend fun mapPlan(ape: AccountPlanEnum?): CardColorEnum {
        val ape=ape ?: syncPlan()
        return when (ape) {
            null -> CardColorEnum.Basic
            AccountPlanEnum.C24Basis -> CardColorEnum.Basic
            AccountPlanEnum.C24Plus -> CardColorEnum.Basic
            AccountPlanEnum.C24Max -> CardColorEnum.Blue
            AccountPlanEnum.C24Smart -> CardColorEnum.Silver
        }
    }

    /**
     * Runs CardNamesLoader with this repository on the default dispatcher and returns its result.
     */
    override suspend fun loadPlans() =
        withContext(schedulerProvider.defaultDispatcher){CardNamesLoader(this@UserRepositoryImpl)()}

    /**
     * A response without a body returns null and writes nothing. Otherwise the plan list is cached
     * first, and the chosen plan key is written only when present, so a previously stored choice
     * survives a response that lacks one.
     */
    override suspend fun refreshPlans(): GetAccountPlanResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            userService.getAvailableAccountPlans(tokenHolder.getToken()).body()
                ?.let { accountPlanResponse ->
                    prefsUtil.putWithExpiry("available_account_plans",
                        AccountPlanHolder(accountPlanResponse.accountPlans), 0, null)

                    accountPlanResponse.externallyChosenPlan?.key?.let { externallyChosenPlan ->
                        prefsUtil.putWithExpiry("externally_chosen_account_plan",
                            externallyChosenPlan, 0, null)
                    }

                    GetAccountPlanResponse(accountPlanResponse.accountPlans,
                        accountPlanResponse.externallyChosenPlan)
                }
        }
    }

    override suspend fun savePlans(plans:List<String>) {
        withContext(schedulerProvider.defaultDispatcher){
            prefsUtil.putWithExpiry("card_names", plans, 0, null)
        }
    }

    override fun getPlanLiveData() = planLiveData

    override fun getPlanFlow() = planFlow

    /**
     * Delegates to clearPlans, so it runs the accounts refresh action and returns that action's
     * result.
     */
    override suspend fun getCurrentAccountPlan() = clearPlans()

    /** The preference key under which the card color of the given plan is stored. */
    internal fun cardColorKeyFor(plan: AccountPlanEnum) = when (plan) {
        AccountPlanEnum.C24Smart -> "cardColorGiro"
        AccountPlanEnum.C24Basis -> "cardColorBasic"
        AccountPlanEnum.C24Plus -> "cardColorPlus"
        AccountPlanEnum.C24Max -> "cardColorMax"
    }

    override suspend fun clearPlans() =
        withContext(schedulerProvider.defaultDispatcher) {
            AccountsRefreshCoroutine(this@UserRepositoryImpl)()
        }

    /**
     * Writes the color under the same per-plan key that cardColorKeyFor returns; for example,
     * C24Smart stores under "cardColorGiro".
     */
    override suspend fun updateCardColor(color: CardColorEnum, apk: AccountPlanEnum) {
        withContext(schedulerProvider.defaultDispatcher) {
            prefsUtil.putWithExpiry(
                when (apk) {
                    AccountPlanEnum.C24Smart -> "cardColorGiro"
                    AccountPlanEnum.C24Basis -> "cardColorBasic"
                    AccountPlanEnum.C24Plus -> "cardColorPlus"
                    AccountPlanEnum.C24Max -> "cardColorMax"
                }, color, 0, null)
        }
    }
    /**
     * Runs AccountPlanFetcher through runInApplicationScope rather than on the default dispatcher
     * and returns its Boolean result.
     */
    override suspend fun loadCardColors(): Boolean = runInApplicationScope{AccountPlanFetcher(this@UserRepositoryImpl).invoke()}

    override suspend fun fetchCardColors(): List<String>? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response =
                userService.getNameSuggestions(tokenHolder.getToken())

            // Status 418 throws before the body is looked at; any other unsuccessful, bodyless or
            // empty response ends in null.
            if (response.code() == 418) throw ResponseBodyException()

            val responseBody = response.body()

            if (response.isSuccessful) {
                if (responseBody != null) {
                    if (responseBody.isNotEmpty())
                        return@withContext responseBody
                }
            }

            return@withContext null
        }
    }

    /**
     * Returns the AccountPlanHolder cached by refreshPlans, or null when that key holds nothing.
     */
    override fun hasPlan(): AccountPlanHolder? {
        val holder=prefsUtil.getObject("available_account_plans", AccountPlanHolder::class)
        return holder
    }
    /**
     * Runs PlanKeyLookupCoroutine on the default dispatcher; mapPlan calls this when it receives
     * no plan.
     */
    override suspend fun syncPlan()= withContext(schedulerProvider.defaultDispatcher){PlanKeyLookupCoroutine(this@UserRepositoryImpl)()}
    /**
     * A null plan skips the lookup and returns null; otherwise CardColorLookupCoroutine runs for
     * that plan on the default dispatcher.
     */
    override suspend fun setPlan(plan: AccountPlanEnum?)=withContext(schedulerProvider.defaultDispatcher){plan?.let { CardColorLookupCoroutine(this@UserRepositoryImpl, it)() }}
}
