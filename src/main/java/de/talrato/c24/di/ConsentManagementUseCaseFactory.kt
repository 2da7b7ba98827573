/*
 * Wraps the scope's ConsentStore in a new ConsentRepositoryHolder2 on each call and ignores the
 * call parameters; the factory itself keeps no state.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.consent.ConsentStore
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentManagementUseCaseFactory : (Scope, ParametersHolder) -> ConsentRepositoryHolder2 {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentRepositoryHolder2 =
    ConsentRepositoryHolder2(scope.get<ConsentStore>())
}
