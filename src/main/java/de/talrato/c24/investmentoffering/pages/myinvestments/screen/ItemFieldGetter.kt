/*
 * Singleton function object over card data; having no state, one shared instance serves every call
 * that needs a card-to-String function.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import de.talrato.c24.investmentoffering.pages.myinvestments.composables.InvestmentOfferingMyInvestmentCardData

/**
 * Returns the investment id of a card.
 */
private object ItemFieldGetter : (InvestmentOfferingMyInvestmentCardData) -> String {
    override fun invoke(item: InvestmentOfferingMyInvestmentCardData): String {
        return item.investmentId
    }
}
