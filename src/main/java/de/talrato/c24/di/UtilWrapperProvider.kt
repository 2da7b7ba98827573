/*
 * Builds an AuthEventHub around the TokenHolder from the Koin scope, which is looked up by class
 * without a qualifier and then cast.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.AuthEventHub
import de.talrato.c24.base.util.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UtilWrapperProvider : Function2<Scope, ParametersHolder, AuthEventHub> = { scope, _ -> AuthEventHub(scope.get<Any?>(TokenHolder::class, null, null) as TokenHolder) }
