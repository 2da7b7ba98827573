/*
 * Wraps an AccountRepository as a public read-only property, with no behaviour.
 */
package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.base.data.AccountRepository

class DeviceLockUserUseCase(
    val userRepository: AccountRepository
)
