/*
 * Koin definition function building the default phone number data source from preferences, a phone
 * number helper and a scheduler provider.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.phonenumber.DefaultPhoneNumberDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PhoneNumberRepositoryDefinition : (Scope, ParametersHolder) -> DefaultPhoneNumberDataSource {
  /**
   * All three dependencies come from the scope by type, and a failure to resolve any of them
   * aborts construction.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DefaultPhoneNumberDataSource =
    DefaultPhoneNumberDataSource(
      prefsUtil = scope.get(),
      phoneNumberHelper = scope.get(),
      schedulerProvider = scope.get(),
    )
}
