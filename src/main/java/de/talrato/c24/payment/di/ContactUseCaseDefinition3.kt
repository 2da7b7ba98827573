/*
 * Definition lambda that wraps the ContactRepository from the current Koin scope in a new
 * ContactRepositoryWrapper and ignores the definition parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactUseCaseDefinition3: Scope.(params: ParametersHolder) -> ContactRepositoryWrapper = {
    ContactRepositoryWrapper(
        contactRepository = get<ContactRepository>(),
    )
}
