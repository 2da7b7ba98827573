/*
 * Koin definition that resolves the KontoManagerRepository and wraps it in a new
 * KontoManagerQueryUseCase as its only constructor argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.usecases.KontoManagerQueryUseCase
import org.koin.core.definition.Definition

internal val KontoManagerFactory: Definition<KontoManagerQueryUseCase> = {
    get<KontoManagerRepository>().let { KontoManagerQueryUseCase(it) }
}
