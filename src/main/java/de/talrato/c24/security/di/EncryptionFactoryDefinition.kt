/*
 * Koin definition that returns a new RandomStringGenerator on each invocation and draws nothing
 * from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.RandomStringGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EncryptionFactoryDefinition: Scope.(ParametersHolder) -> RandomStringGenerator = {
    RandomStringGenerator()
}
