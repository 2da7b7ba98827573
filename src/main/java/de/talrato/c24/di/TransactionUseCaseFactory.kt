/*
 * Builds the confirmation use case, resolving both positional arguments from Koin by their
 * parameter types.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.TransactionConfirmationUseCase
import org.koin.core.definition.Definition

val transactionUseCaseFactory: Definition<TransactionConfirmationUseCase> = {
    TransactionConfirmationUseCase(get(), get())
}
