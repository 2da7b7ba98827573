/*
 * Creates a BankAccountUseCase from one scope dependency; this is a class, so callers need an
 * instance to use it.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.BankAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountActionDefinition : Function2<Scope, ParametersHolder, BankAccountUseCase> {
    override fun invoke(it: Scope, params: ParametersHolder) = BankAccountUseCase(it.get())
}
