/*
 * Creates a FeatureProfileImageUseCase from three dependencies resolved in the Koin scope. Because
 * it is a class rather than an object, each instance of this factory is separate.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.profile.FeatureProfileImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating an instance of [FeatureProfileImageUseCase].
 */
internal class ProfileUseCaseFactory2 : (Scope, ParametersHolder) -> FeatureProfileImageUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): FeatureProfileImageUseCase {
    // Parameter types are inferred from the named arguments, and the passed parameters are not
    // used.
    return FeatureProfileImageUseCase(
      userRepository = scope.get(),
      profilePictureRepository = scope.get(),
      appConfigHolder = scope.get()
    )
  }
}
