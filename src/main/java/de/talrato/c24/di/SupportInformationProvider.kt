package de.talrato.c24.di

import de.talrato.c24.base.data.UserDataStore
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoBase
import de.talrato.c24.base.data.supportinformation.SupportInformationRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationService
import de.talrato.c24.base.util.DispatcherProvider
import de.talrato.c24.base.data.time.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SupportInformationProvider : (
  Scope,
  ParametersHolder
) -> SupportInformationRepository {
  /**
   * Assembles the repository from a dispatcher source, service, DAO, user store and time source.
   * These are positional arguments, so their order must match the constructor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SupportInformationRepository =
    SupportInformationRepository(
      scope.get<DispatcherProvider>(),
      scope.get<SupportInformationService>(),
      scope.get<SupportInformationDaoBase>(),
      scope.get<UserDataStore>(),
      scope.get<TimeProvider>()
    )
}
