/*
 * Koin definition lambda that builds a new SessionCipher on each call and ignores the passed
 * parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.carddetail.SessionCipher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardDetailEncryptorDefinition {
    val instance: Scope.(ParametersHolder) -> SessionCipher = {
        SessionCipher()
    }
}
