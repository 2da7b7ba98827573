/*
 * Supplies the Koin factory that builds UnpairedPinResetUseCase3 from the
 * UnpairedPinResetDataSource resolved in the requesting scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UnpairedPinResetUseCaseDefinition: Scope.(ParametersHolder) -> UnpairedPinResetUseCase3 = {
    UnpairedPinResetUseCase3(get<UnpairedPinResetDataSource>())
}
