/*
 * Koin definition that builds a PinValidator from a text provider and a user-data use case, both
 * resolved by type from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.validation.PinValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class FormValidatorDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = PinValidator(
        textProvider = scope.get(),
        getUserDataUseCase = scope.get(),
    )
}
