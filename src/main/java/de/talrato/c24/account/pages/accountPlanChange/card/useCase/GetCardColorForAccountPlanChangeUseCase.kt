package de.talrato.c24.account.pages.accountPlanChange.card.useCase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Use case that handles only the logic necessary for getting card color for account plan change.
 */
class GetCardColorForAccountPlanChangeUseCase(
    private val prefsUtil: PreferenceStore,
    private val schedulerProvider: CoroutineDispatchers,
) : KoinComponent {
    /**
     * Runs on the default dispatcher. A null plan, or one outside Smart, Plus and Max, gives null
     * without reading storage.
     */
    suspend fun getCardColor(planEnum: AccountPlanEnum?): CardColorEnum? = withContext(schedulerProvider.default) {
        // map account plan enum to the matching preferences key
        val cardColorKey = when (planEnum) {
            // These keys must stay identical to those in SaveCardColorForAccountPlanChangeUseCase,
            // or saved colors won't be found.
            AccountPlanEnum.C24Smart -> "planChangeCardColorSmart"
            AccountPlanEnum.C24Plus -> "planChangeCardColorPlus"
            AccountPlanEnum.C24Max -> "planChangeCardColorMax"
            else -> null
        }
        // load data from local storage
        cardColorKey?.let {
            prefsUtil.getObject(
                it,
                CardColorEnum::class,
            )
        }
    }.also { AccountScreenUtils.logInfo(this, "GetCardColorForAccountPlanChangeUseCase for $planEnum returns $it") }
}
