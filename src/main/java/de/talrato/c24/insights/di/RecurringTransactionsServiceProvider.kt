/*
 * Supplies the RecurringTransactionsService API client: it resolves Retrofit from the Koin scope
 * and has Retrofit create an implementation of the interface.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RecurringTransactionsServiceProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * InsightsServicesModule uses this as a singleton definition, so the client is created once
     * and then reused.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = scope.get<Retrofit>(
        MobileNumberVerificationHelpers.toKClass(
            scope,
            "\$this\$single",
            it,
            "it",
            Retrofit::class.java
        ), null, null
    ).create(RecurringTransactionsService::class.java)
}
