/*
 * Koin definition that builds an EmailValidator with the text provider resolved from the scope. A
 * new validator is made on each call.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.validation.EmailValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class FieldValidatorDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = EmailValidator(
        textProvider = scope.get(),
    )
}
