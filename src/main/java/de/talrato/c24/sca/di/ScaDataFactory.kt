/*
 * Builds the ScaRepositoryImpl from ten collaborators resolved out of the scope and passes them in
 * the constructor's order. ScaDataModule declares it as a single and applies ScaBindingsConfigurer
 * to it, so it is built eagerly when Koin starts, and that one instance also answers lookups for
 * ScaRepository and NotificationDataSource.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.sca.data.ScaRepositoryImpl
import de.talrato.c24.sca.data.StrongCustomerAuthenticationDao
import de.talrato.c24.sca.data.StrongCustomerAuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$single
@Suppress("UNCHECKED_CAST")
internal object ScaDataFactory : Function2<Scope, ParametersHolder, ScaRepositoryImpl> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): ScaRepositoryImpl {
      var ssoUnlinkManager : SsoUnlinkManager = scope.get(SsoUnlinkManager::class, null, null)
      var accountRepository : AccountRepository = scope.get(AccountRepository::class, null, null)
      // This resolves whatever StrongCustomerAuthenticationService is bound;
      // StrongCustomerAuthenticationServiceModule binds one that Retrofit generates.
      var service : StrongCustomerAuthenticationService = scope.get(StrongCustomerAuthenticationService::class, null, null)
      var dao : StrongCustomerAuthenticationDao = scope.get(StrongCustomerAuthenticationDao::class, null, null)
      var accountDao : AccountDao2 = scope.get(AccountDao2::class, null, null)
      var pocketDao : PocketDao2 = scope.get(PocketDao2::class, null, null)
      var dispatchers : CoroutineDispatchers = scope.get(CoroutineDispatchers::class, null, null)
      var timeProvider : TimeProvider = scope.get(TimeProvider::class, null, null)
      var tokenProvider : TokenProvider = scope.get(TokenProvider::class, null, null)
      var appConfigRepository : AppConfigRepository = scope.get(AppConfigRepository::class, null, null)
      // Because the single is created at start, any dependency here that cannot be resolved fails
      // during Koin startup rather than on first use.
      return ScaRepositoryImpl(ssoUnlinkManager, accountRepository, service, dao, accountDao, pocketDao, dispatchers, timeProvider, tokenProvider, appConfigRepository)
   }
}
