package de.talrato.c24.di

import de.talrato.c24.usecase.consents.SharePhotoConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory class responsible for creating instances of [SharePhotoConsentUseCase].
 */
class ConsentsUseCaseFactory : (Scope, ParametersHolder) -> SharePhotoConsentUseCase {
  /**
   * Fetches the required dependencies from the scope and creates a new instance of
   * [SharePhotoConsentUseCase] with these dependencies.
   *
   * @param scope The current scope in which the use case should be created.
   * @param params The parameters holder passed to the definition.
   *
   * @return A new instance of [SharePhotoConsentUseCase].
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SharePhotoConsentUseCase {
    // Both dependencies are resolved on every call, with their types taken from the constructor
    // parameters. A missing definition fails here, at creation time. The passed parameters are
    // ignored.
    return SharePhotoConsentUseCase(
      setSharePhotoConsentUseCase = scope.get(),
      getSharePhotoConsentUseCase = scope.get()
    )
  }
}
