/*
 * Only holds a PinResetDataSource for callers and has no methods.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.pinreset.PinResetDataSource

class PinResetUseCase2(
    val pinResetRepository: PinResetDataSource
)
