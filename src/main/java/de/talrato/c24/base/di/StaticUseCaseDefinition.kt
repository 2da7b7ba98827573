/*
 * Koin definition that returns a new CountryList on each call. Unlike the other definitions, it
 * reads nothing from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.CountryList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class StaticUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = CountryList()
}
