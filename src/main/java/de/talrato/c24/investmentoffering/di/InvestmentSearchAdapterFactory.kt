/*
 * A Koin definition function that builds an InvestmentOfferTextHolder from the scope's
 * PluralStringResources. It ignores the parameters holder, so lookup parameters have no effect.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentSearchAdapterFactory : (Scope, ParametersHolder) -> InvestmentOfferTextHolder {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InvestmentOfferTextHolder(scope.get<PluralStringResources>())
}
