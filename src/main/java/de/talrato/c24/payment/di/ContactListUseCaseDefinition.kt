/*
 * Definition lambda that builds a FindContactTransactionUseCase from the ContactListRepository and
 * ContactRequestUseCase in the calling Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import de.talrato.c24.payment.contact.usecases.FindContactTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must match the use case constructor.
 */
val ContactListUseCaseDefinition: Scope.(params: ParametersHolder) -> FindContactTransactionUseCase = {
    FindContactTransactionUseCase(
        get<ContactListRepository>(),
        get<ContactRequestUseCase>()
    )
}
