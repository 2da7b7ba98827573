/*
 * Keeps the session preferences in a private field and offers no members of its own.
 */
package de.talrato.c24.base.usecases.biometrics

import de.talrato.c24.base.data.SessionPreferences

class BiometricUseCase(
    private val biometricRepository: SessionPreferences
) {
}
