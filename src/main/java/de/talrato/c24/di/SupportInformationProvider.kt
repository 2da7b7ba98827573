package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoBase
import de.talrato.c24.base.data.supportinformation.SupportInformationRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SupportInformationProvider : (
  Scope,
  ParametersHolder
) -> SupportInformationRepository {
  /**
   * Assembles the repository from the dispatchers, service, DAO, user repository and token source.
   * These are positional arguments, so their order must match the constructor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SupportInformationRepository =
    SupportInformationRepository(
      scope.get<CoroutineDispatchers>(),
      scope.get<SupportInformationService>(),
      scope.get<SupportInformationDaoBase>(),
      scope.get<AccountRepository>(),
      scope.get<TokenProvider>()
    )
}
