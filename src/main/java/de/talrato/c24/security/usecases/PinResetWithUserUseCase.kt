/*
 * Bundles a PinResetDataSource and an AccountRepository for callers, adding no logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.data.pinreset.PinResetDataSource

class PinResetWithUserUseCase(
    val pinResetRepository: PinResetDataSource,
    val userRepository: AccountRepository
)
