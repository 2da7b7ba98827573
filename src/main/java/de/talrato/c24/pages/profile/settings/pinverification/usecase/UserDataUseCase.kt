/*
 * Wraps an account repository passed through an internal constructor and defines no members.
 */
package de.talrato.c24.pages.profile.settings.pinverification.usecase

import de.talrato.c24.base.data.AccountRepository

class UserDataUseCase internal constructor(
    private val userRepository: AccountRepository,
) {}
