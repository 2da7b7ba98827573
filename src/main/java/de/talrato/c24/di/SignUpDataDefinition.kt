/*
 * Builds the sign-up repository implementation. Nine of its collaborators come from the Koin scope
 * by type, while the preference store is found with a qualifier that toKClass produces from the
 * single scope name string and the incoming parameters.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.signup.data.SignUpRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a typed lambda value rather than an object, so it can be passed wherever this definition
 * function type is expected.
 */
val SignUpDataDefinition: (Scope, ParametersHolder) -> SignUpRepoImpl =
    { scope, params ->
        SignUpRepoImpl(
            pairingKeyAccess = scope.get(),
            userRepository = scope.get(),
            signUpService = scope.get(),
            schedulerProvider = scope.get(),
            prefsUtil = scope.get(
                toKClass(
                    scope = scope,
                    scopeName = "\$this\$single",
                    parametersHolder = params,
                    paramName = "it",
                    clazz = PreferenceStore::class.java
                )
            ),
            tokenHolder = scope.get(),
            adjustTrackingParameterRepository = scope.get(),
            userService = scope.get(),
            userAccountDao = scope.get(),
            ssoService = scope.get()
        )
    }
