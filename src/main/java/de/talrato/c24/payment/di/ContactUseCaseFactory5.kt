/*
 * Supplies a Koin definition that builds SendContactMoneyRequestUseCase from dependencies Koin
 * resolves by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.SendContactMoneyRequestUseCase
import org.koin.core.definition.Definition

val contactUseCaseFactory5: Definition<SendContactMoneyRequestUseCase> = {
    SendContactMoneyRequestUseCase(get(), get(), get())
}
