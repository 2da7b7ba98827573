/*
 * Creates a ConsentRepositoryHolder from the ConsentStore found in the Koin scope; the parameters
 * holder is not read and nothing is cached.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.consent.ConsentStore
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentUseCaseFactory : (Scope, ParametersHolder) -> ConsentRepositoryHolder {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentRepositoryHolder =
    ConsentRepositoryHolder(scope.get<ConsentStore>())
}
