/*
 * Bundles six contact-related use cases, repositories and the scheduler provider, all resolved
 * from the scope, into one ContactUseCaseDependencies object for Koin.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactUseCaseDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactUseCaseFactory6 : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Running inside with(scope) makes each bare get() resolve against this scope, and the
     * expression body narrows the interface's Any? return to ContactUseCaseDependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = with(scope) {
        ContactUseCaseDependencies(
            requestContactUseCase = get(),
            insertAndDeleteContactTransactionUseCase = get(),
            userRepository = get(),
            bankAccountRepository = get(),
            contactRepository = get(),
            schedulerProvider = get()
        )
    }
}
