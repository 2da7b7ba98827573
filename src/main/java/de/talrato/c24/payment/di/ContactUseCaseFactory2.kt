/*
 * Koin definition that wraps the scope's ContactListRepository in a ContactSyncUseCase. The
 * explicit type argument fixes which repository is looked up.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactUseCaseFactory2 : (Scope, ParametersHolder) -> ContactSyncUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ContactSyncUseCase(scope.get<ContactListRepository>())
}
