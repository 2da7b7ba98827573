/*
 * Wires SignUpRepoImpl from the Koin scope, combining the SignUpService singleton with the other
 * collaborators it needs.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.SignUpRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class SignUpRepositoryDefinition : Function2<Scope, ParametersHolder, SignUpRepoImpl> {
    /**
     * The pairing key access is the only dependency looked up by the "device_pairing_key"
     * qualifier, so a definition must be registered under exactly that name. All other
     * dependencies resolve by type alone.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SignUpRepoImpl =
        SignUpRepoImpl(
            pairingKeyAccess = scope.get(StringQualifier("device_pairing_key")),
            userRepository = scope.get(),
            signUpService = scope.get(),
            schedulerProvider = scope.get(),
            prefsUtil = scope.get(),
            tokenHolder = scope.get(),
            userAccountDao = scope.get(),
            userService = scope.get(),
            adjustTrackingParameterRepository = scope.get(),
            ssoService = scope.get(),
        )

    companion object {
        val instance = SignUpRepositoryDefinition()
    }
}
