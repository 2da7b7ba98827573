/*
 * Koin definition that builds a RequiredValidator from the text provider bound in the scope,
 * producing a new validator per invocation.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.validation.RequiredValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class FormFieldValidatorDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = RequiredValidator(
        textProvider = scope.get(),
    )
}
