/*
 * Supplies the BudgetService API client: invoke fetches the scope's Retrofit instance and has
 * Retrofit create an implementation of the BudgetService interface.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.BudgetService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object BudgetServiceProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * InsightsServicesModule registers this as a singleton, so create runs once for the Koin
     * instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = scope.get<Retrofit>(
        MobileNumberVerificationHelpers.toKClass(scope, "\$this\$single", it, "it", Retrofit::class.java),
        null,
        null
    ).create(BudgetService::class.java)
}
