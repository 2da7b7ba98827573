/*
 * Koin definition lambda that creates a DeepLinkPersonalDataParser with no dependencies and
 * ignores the supplied parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.deeplinkpersonaldata.DeepLinkPersonalDataParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeeplinkPersonalDataEncryptorDefinition {
    val instance: Scope.(ParametersHolder) -> DeepLinkPersonalDataParser = {
        DeepLinkPersonalDataParser()
    }
}
