/*
 * Exposes the import bank account DAO of AppDatabase as one shared Koin instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase

internal val importBankAccountDaoModule = org.koin.dsl.module {
    single { get<AppDatabase>().importBankAccountDao() }
}
