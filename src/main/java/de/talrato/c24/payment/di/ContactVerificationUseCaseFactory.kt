/*
 * Supplies a Koin definition that builds ContactVerificationUseCase, resolving each constructor
 * argument by its type through get().
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.verification.usecase.ContactVerificationUseCase
import org.koin.core.definition.Definition

val contactVerificationUseCaseFactory: Definition<ContactVerificationUseCase> = {
    ContactVerificationUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get())
}
