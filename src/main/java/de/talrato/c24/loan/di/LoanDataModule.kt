/*
 * Declares the loan service and repository as singletons, and the repository's four dependencies
 * are resolved by type through get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.data.network.LoanService
import de.talrato.c24.loan.data.repositories.LoanRepository
import de.talrato.c24.loan.data.repositories.LoanRepositoryImpl
import org.koin.dsl.module

internal val LoanDataModule = module {
    // LoanServiceFactory receives the current Koin scope and the parameters of the first lookup.
    single<LoanService> { LoanServiceFactory(this, it) }
    single<LoanRepository> {
        LoanRepositoryImpl(get(), get(), get(), get())
    }
}
