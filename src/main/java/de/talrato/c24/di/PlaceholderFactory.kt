package de.talrato.c24.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The nullable Any return type is what lets this lambda yield null.
 */
val PlaceholderFactory: Scope.(ParametersHolder) -> Any? = {
    // This definition provides no instance.
    null
}
