/*
 * Wraps the KontoManager repository, resolved from Koin, in its use case each time this definition
 * runs.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.usecases.KontoManagerUseCase
import org.koin.core.definition.Definition

val KontoManagerUseCaseFactory: Definition<KontoManagerUseCase> = { KontoManagerUseCase(get<KontoManagerRepository>()) }
