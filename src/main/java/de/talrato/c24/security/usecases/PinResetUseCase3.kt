/*
 * Holds a PinResetDataSource in a public property and adds no behavior.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.pinreset.PinResetDataSource

class PinResetUseCase3(
    val pinResetRepository: PinResetDataSource
)
