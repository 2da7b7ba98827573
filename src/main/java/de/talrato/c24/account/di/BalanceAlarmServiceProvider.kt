/*
 * Supplies Koin with a BalanceAlarmService API client.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object BalanceAlarmServiceProvider : Function2<Scope, ParametersHolder, BalanceAlarmService> {
    /**
     * Retrofit generates the interface implementation; the parameters are ignored, and a Retrofit
     * instance must be resolvable from the scope, otherwise get throws.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): BalanceAlarmService = scope.get<Retrofit>().create(BalanceAlarmService::class.java)
}
