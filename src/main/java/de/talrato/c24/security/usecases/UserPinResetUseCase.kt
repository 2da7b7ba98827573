/*
 * Pairs an AccountRepository with a PinResetDataSource as public properties, with no methods of
 * its own.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.data.pinreset.PinResetDataSource

class UserPinResetUseCase(
    val userRepository: AccountRepository,
    val pinResetRepository: PinResetDataSource,
)
