/*
 * Koin definition that resolves the PocketRepository and builds a PocketUseCase around it.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.usecases.pocket.PocketUseCase
import org.koin.core.definition.Definition

internal val PocketFactory: Definition<PocketUseCase> = {
    get<PocketRepository>().let { PocketUseCase(it) }
}
