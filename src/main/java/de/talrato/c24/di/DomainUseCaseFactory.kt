/*
 * Koin definition that creates a LocalSettingsHolder with its single dependency resolved from the
 * calling scope; parameters go unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.domain.LocalSettingsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainUseCaseFactory :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = LocalSettingsHolder(p1.get())
}
