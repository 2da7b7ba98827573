/*
 * Builds the contact search use case from two repositories taken from the scope. Call-site
 * parameters are ignored, so every resolution gets the same kind of wiring.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.message.usecase.ContactSearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactMessageUseCaseDefinition : Function2<Scope, ParametersHolder, ContactSearchUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactSearchUseCase {
        val contactrepository = scope.get<ContactRepository>()
        val searchtransactionsrepository = scope.get<SearchTransactionsRepository>()
        // Named arguments tie each repository to its parameter, so the argument order here does
        // not have to follow the constructor.
        return ContactSearchUseCase(contactRepository = contactrepository, searchTransactionRepository = searchtransactionsrepository)
    }
}
