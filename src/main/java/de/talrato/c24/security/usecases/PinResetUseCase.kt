/*
 * Exposes a PinResetDataSource as a public property, with no logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.pinreset.PinResetDataSource

class PinResetUseCase(
    val pinResetRepository: PinResetDataSource
)
