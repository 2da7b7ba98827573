/*
 * Builds a TopCompaniesDataManager for Koin, injecting only the text provider from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.TopCompaniesDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TopCompaniesDataManagerFactory : Function2<Scope, ParametersHolder, TopCompaniesDataManager> {
    /**
     * Both the scope and the parameters holder are ignored apart from that single lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TopCompaniesDataManager {
        return TopCompaniesDataManager(
            textProvider = scope.get()
        )
    }

}
