/*
 * Factory that builds InCreationResidentPermitCheck from two scope lookups. AccountRepository is
 * supplied as userRepository and VideoIdentRepository as accountIdentRepository. A new instance is
 * created on each call, and the ParametersHolder is unused.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.usecase.InCreationResidentPermitCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoIdentUseCaseDefinition : (Scope, ParametersHolder) -> InCreationResidentPermitCheck {
  override fun invoke(`$this$factory`: Scope, it: ParametersHolder) = InCreationResidentPermitCheck(
    userRepository = `$this$factory`.get(qualifier = null, clazz = AccountRepository::class),
    accountIdentRepository = `$this$factory`.get(qualifier = null, clazz = VideoIdentRepository::class),
  )
}
