/*
 * Creates a PartnerDataManager for Koin from a context, a text provider and the app config holder,
 * all taken from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partners.datamanager.PartnerDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a class, each use as a definition needs a new instance.
 */
class CashbackPartnersDataManagerFactory : (Scope, ParametersHolder) -> PartnerDataManager {
    override fun invoke(scope: Scope, holder: ParametersHolder): PartnerDataManager {
        return PartnerDataManager(
            context = scope.get(),
            textProvider = scope.get(),
            appConfigHolder = scope.get(),
        )
    }
}
