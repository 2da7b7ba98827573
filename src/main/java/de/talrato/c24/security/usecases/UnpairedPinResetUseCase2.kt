/*
 * Holds an UnpairedPinResetDataSource as a public property and has no methods.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource

class UnpairedPinResetUseCase2(
    val unpairedPinResetRepository: UnpairedPinResetDataSource
)
