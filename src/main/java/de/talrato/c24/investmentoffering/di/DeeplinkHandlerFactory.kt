/*
 * Builds the InvestmentOfferingDeepLinkHandler from the app config repository and the one-click
 * account lookup use case, both resolved from the Koin scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.usecases.oneClick.FindOneClickAccountUseCase
import de.talrato.c24.investmentoffering.deeplink.InvestmentOfferingDeepLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeeplinkHandlerFactory : (Scope, ParametersHolder) -> InvestmentOfferingDeepLinkHandler {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): InvestmentOfferingDeepLinkHandler {
        // The arguments are positional, so the config repository must stay first and the one-click
        // use case second.
        return InvestmentOfferingDeepLinkHandler(
            scopeValue.get<AppConfigRepository>(),
            scopeValue.get<FindOneClickAccountUseCase>(),
        )
    }
}
