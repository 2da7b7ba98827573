/*
 * Keeps an UnpairedPinResetDataSource privately and declares no methods.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource

class UnpairedPinResetUseCase3(
    private val unpairedPinResetRepository: UnpairedPinResetDataSource
)
