/*
 * Provides a fresh TransactionCategorizer per request, with its three dependencies resolved by
 * type.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.TransactionCategorizer

internal val insightsAnalysisUseCaseModule = org.koin.dsl.module {
    factory { TransactionCategorizer(get(), get(), get()) }
}
