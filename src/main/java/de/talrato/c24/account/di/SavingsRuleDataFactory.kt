/*
 * Constructs the account-module SavingsRuleRepository for Koin from a service, coroutine
 * dispatchers, two DAOs and a token provider. All five are resolved from the scope by type, and
 * call-time parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.data.SavingsRuleRepository
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingDao
import de.talrato.c24.base.data.savingsrule.SavingsRuleService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRuleDataFactory : Function2<Scope, ParametersHolder, SavingsRuleRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavingsRuleRepository {
        val service = scope.get<SavingsRuleService>()
        val schedulerProvider = scope.get<CoroutineDispatchers>()
        val dao = scope.get<SavingsRuleDao>()
        val settingsDao = scope.get<SavingsRuleSettingDao>()
        val tokenProvider = scope.get<TokenProvider>()

        // The positional arguments follow the lookup order exactly, so any change to the
        // constructor's parameter order must be mirrored here.
        return SavingsRuleRepository(service, schedulerProvider, dao, settingsDao, tokenProvider)
    }
}
