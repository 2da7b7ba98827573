package de.talrato.c24.account.pages.accountPlanChange.card.useCase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.component.KoinComponent

/**
 * Use case that handles only the logic necessary for updating card color for account plan change.
 */
class SaveCardColorForAccountPlanChangeUseCase(
    private val prefsUtil: PreferenceStore,
    private val getCardColorForAccountPlanChangeUseCase: GetCardColorForAccountPlanChangeUseCase,
) : KoinComponent {
    /**
     * No write happens when the stored color already equals cardColor, or when planEnum maps to no
     * key.
     */
    suspend fun saveCardColor(cardColor: CardColorEnum?, planEnum: AccountPlanEnum?) {
        // Reading through the get use case makes the comparison use the same key mapping as the
        // lookup.
        val oldValue = getCardColorForAccountPlanChangeUseCase.getCardColor(planEnum)

        // if color has not changed, do not run any saving logic
        if (oldValue == cardColor) {
            return
        }

        // otherwise, save the new color to local storage
        val cardColorKey = when (planEnum) {
            AccountPlanEnum.C24Smart -> "planChangeCardColorSmart"
            AccountPlanEnum.C24Plus -> "planChangeCardColorPlus"
            AccountPlanEnum.C24Max -> "planChangeCardColorMax"
            else -> null
        }
        AccountScreenUtils.logInfo(this, "SaveCardColorForAccountPlanChangeUseCase $planEnum color $cardColor")
        // A null or unmapped plan still logs above, but nothing is stored.
        cardColorKey?.let {
            prefsUtil.putWithExpiry(
                it,
                cardColor,
                0,
                null,
            )
        }
    }
}
