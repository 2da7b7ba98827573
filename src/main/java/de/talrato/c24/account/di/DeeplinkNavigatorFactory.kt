/*
 * Builds the overdraft deep-link resolver for Koin by pulling seven collaborators from the scope
 * and passing them positionally to its constructor; call-time parameters are not used.
 */
package de.talrato.c24.account.di

import android.content.Context
import de.talrato.c24.account.navigation.deeplink.OverdraftDeepLinkResolver
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.account.AccountRepository as FallbackAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeeplinkNavigatorFactory : Function2<Scope, ParametersHolder, OverdraftDeepLinkResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftDeepLinkResolver {
        val context = scope.get<Context>()
        val accountRepository = scope.get<AccountRepository>()
        val appConfigRepository = scope.get<AppConfigRepository>()
        // Two distinct AccountRepository types from different packages are needed, and the import
        // alias keeps this one apart from the one fetched just above.
        val fallbackAccountRepository = scope.get<FallbackAccountRepository>()
        val bankAccountRepository = scope.get<BankAccountRepository>()
        val accountPlanRepository = scope.get<AccountPlanRepository>()
        val overdraftUseCase = scope.get<RequestOverdraftForAccountUseCase>()
        // Constructor order is not lookup order: accountPlanRepository goes second and
        // appConfigRepository third, so keep the positions matched whenever either side changes.
        return OverdraftDeepLinkResolver(
            context,
            accountRepository,
            accountPlanRepository,
            appConfigRepository,
            fallbackAccountRepository,
            bankAccountRepository,
            overdraftUseCase,
        )
    }
}
