/*
 * Supplies the CampaignService API client by resolving Retrofit from the Koin scope and calling
 * create, which returns a proxy implementing the interface's endpoints.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.CampaignService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CampaignServiceProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): CampaignService {
        // A Retrofit definition must be reachable from this scope; without one, the get call
        // throws before create runs.
        return scope.get<Retrofit>(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$single",
                it,
                "it",
                Retrofit::class.java
            ), null, null
        ).create(CampaignService::class.java)
    }
}
