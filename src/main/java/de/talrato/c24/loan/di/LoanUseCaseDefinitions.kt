/*
 * Koin definitions for the loan use cases. Each value is a function of a Scope and a
 * ParametersHolder that builds one object, and none of them reads the parameters. The lambdas call
 * get() on their Scope receiver, so the constructor argument is resolved by its inferred type. The
 * one class form does the same through scope.get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.LoanRepositoryClientC
import de.talrato.c24.loan.usecases.LoanRepositoryClientD
import de.talrato.c24.loan.usecases.LoanRepositoryClientF
import de.talrato.c24.loan.usecases.LoanRepositoryClientG
import de.talrato.c24.loan.usecases.LoanRepositoryClientH
import de.talrato.c24.loan.usecases.LoanRepositoryClientI
import de.talrato.c24.loan.usecases.LoanRepositoryClientJ
import de.talrato.c24.loan.usecases.LoanUseCase
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The loan use case definitions that LoanModuleDefinition registers; each use case gets the loan
 * repository resolved from Koin.
 */
val LoanUseCaseA2Definition: Definition<LoanUseCase> = LoanUseCaseDefinition.instance

val LoanUseCaseBDefinition: Definition<ObserveLoanUseCase> = ObserveLoanUseCaseDefinition.instance

/**
 * Koin throws at creation time if no definition of the constructor's parameter type is registered
 * in the scope.
 */
val LoanUseCaseCDefinition: Definition<LoanRepositoryClientC> = { LoanRepositoryClientC(get()) }

/**
 * The plain (Scope, ParametersHolder) function type equals the receiver form of Definition, so an
 * instance of this class can stand where a Definition is expected.
 */
class LoanUseCaseDDefinition : (Scope, ParametersHolder) -> LoanRepositoryClientD {
    override fun invoke(scope: Scope, params: ParametersHolder) = LoanRepositoryClientD(scope.get())
}

val LoanUseCaseFDefinition: Definition<LoanRepositoryClientF> = { LoanRepositoryClientF(get()) }

val LoanUseCaseGDefinition: Definition<LoanRepositoryClientG> = { LoanRepositoryClientG(get()) }

val LoanUseCaseHDefinition: Definition<LoanRepositoryClientH> = { LoanRepositoryClientH(get()) }

val LoanUseCaseIDefinition: Definition<LoanRepositoryClientI> = { LoanRepositoryClientI(get()) }

val LoanUseCaseJDefinition: Definition<LoanRepositoryClientJ> = { LoanRepositoryClientJ(get()) }
