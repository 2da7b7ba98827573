/*
 * Only exposes an UnpairedPinResetDataSource to callers and adds no logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource

class UnpairedPinResetUseCase(
    val unpairedPinResetRepository: UnpairedPinResetDataSource
)
