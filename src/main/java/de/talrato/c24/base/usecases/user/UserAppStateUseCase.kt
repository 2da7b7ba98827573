package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.common.CommonSessionStore

class UserAppStateUseCase(
    private val userRepository: AccountRepository,
    private val appState: CommonSessionStore
) {
    /** The user repository, asked whether the user is logged in. */
    val sessionRepository: AccountRepository get() = userRepository

    /** The app session, asked whether a valid session is stored. */
    val tokenStorage: SessionTokenStorage get() = SessionTokenStorage(appState)
}

/**
 * Whether the app session is valid: a phone number and an accepted pairing key are stored.
 */
class SessionTokenStorage(private val appState: CommonSessionStore) {
    fun hasToken(): Boolean = appState.isSessionValid()
}
